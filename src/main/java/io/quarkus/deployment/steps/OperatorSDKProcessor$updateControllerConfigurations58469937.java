package io.quarkus.deployment.steps;

import io.debezium.operator.core.dependent.conditions.CreateServiceAccount;
import io.debezium.operator.core.dependent.conditions.DeploymentReady;
import io.debezium.operator.core.dependent.conditions.JmxEnabled;
import io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator;
import io.fabric8.kubernetes.api.model.rbac.PolicyRule;
import io.fabric8.kubernetes.model.Scope;
import io.javaoperatorsdk.operator.processing.dependent.workflow.ManagedWorkflow;
import io.javaoperatorsdk.operator.processing.event.source.controller.ResourceEventFilter;
import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo;
import io.quarkiverse.operatorsdk.runtime.CRDInfo;
import io.quarkiverse.operatorsdk.runtime.ConfigurationServiceRecorder;
import io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata;
import io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration;
import io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig;
import io.quarkiverse.operatorsdk.runtime.QuarkusManagedWorkflow;
import io.quarkiverse.operatorsdk.runtime.ResourceInfo;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.Version;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OperatorSDKProcessor$updateControllerConfigurations58469937 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OperatorSDKProcessor.updateControllerConfigurations");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodArgs) {
        try {
            ConfigurationServiceRecorder configurationServiceRecorder = new ConfigurationServiceRecorder();
            // Build times of the Java Operator SDK and of this extension, in epoch milliseconds.
            Date builtTime = new Date(1704467159000L);
            Date extensionBuildTime = new Date(1705334040000L);
            // The later date goes last and the earlier one second, so swapping them would
            // misreport the two timestamps the Version carries.
            Version version = new Version("f105ff1",
                    builtTime,
                    "6.5.1",
                    "34ed694", "main", extensionBuildTime);

            HashMap hashMap = new HashMap();

            ArrayList arrayList = new ArrayList(1);
            PolicyRule policyRule = new PolicyRule();
            // Empty lists rather than null keep the rule's fields present but unrestricted: no
            // named resources and no non-resource URLs.
            policyRule.setResourceNames((List) (new ArrayList()));
            ArrayList arrayList2 = new ArrayList(1);
            ((Collection) arrayList2).add("secrets");
            policyRule.setResources((List) arrayList2);
            ArrayList arrayList3 = new ArrayList(3);
            ((Collection) arrayList3).add("get");
            ((Collection) arrayList3).add("list");
            ((Collection) arrayList3).add("watch");
            policyRule.setVerbs((List) arrayList3);
            policyRule.setAdditionalProperties((Map) (new LinkedHashMap()));
            ArrayList arrayList4 = new ArrayList(1);
            ((Collection) arrayList4).add("");
            // The empty string is the Kubernetes core API group, which is where secrets live.
            policyRule.setApiGroups((List) arrayList4);
            policyRule.setNonResourceURLs((List) (new ArrayList()));
            ((Collection) arrayList).add(policyRule);
            ArrayList arrayList5 = new ArrayList(6);
            HashSet hashSet = new HashSet();
            ((Collection) hashSet).add("JOSDK_WATCH_CURRENT");
            // Each dependent gets its own config, but all of them share one namespace set holding
            // JOSDK_WATCH_CURRENT, which restricts watching to the operator's current namespace.
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig = new QuarkusKubernetesDependentResourceConfig(hashSet, null, false, true, null, null, null, null, null, null);
            // Classes are loaded through the context class loader so that application classes
            // resolve at runtime and not through this step's loader.
            Class cls = Class.forName("io.debezium.operator.core.dependent.RoleDependent", true, Thread.currentThread().getContextClassLoader());
            Set set = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata = new DependentResourceSpecMetadata(cls, quarkusKubernetesDependentResourceConfig, "role", set, null, null, null, null, null, "io.fabric8.kubernetes.api.model.rbac.Role");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata);
            CreateServiceAccount createServiceAccount = new CreateServiceAccount();
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig2 = new QuarkusKubernetesDependentResourceConfig((Set) hashSet, null, false, true, null, null, null, null, null, null);
            Class cls2 = Class.forName("io.debezium.operator.core.dependent.ServiceAccountDependent", true, Thread.currentThread().getContextClassLoader());
            Set set2 = Collections.emptySet();
            // CreateServiceAccount goes in the reconcile-precondition position, so the service
            // account is only managed when that condition holds.
            DependentResourceSpecMetadata dependentResourceSpecMetadata2 = new DependentResourceSpecMetadata(cls2, quarkusKubernetesDependentResourceConfig2, "service-account", set2, null, createServiceAccount, null, null, null, "io.fabric8.kubernetes.api.model.ServiceAccount");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata2);
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig3 = new QuarkusKubernetesDependentResourceConfig((Set) hashSet, null, false, true, null, null, null, null, null, null);
            Class cls3 = Class.forName("io.debezium.operator.core.dependent.ConfigMapDependent", true, Thread.currentThread().getContextClassLoader());
            Set set3 = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata3 = new DependentResourceSpecMetadata(cls3, quarkusKubernetesDependentResourceConfig3, "config", set3, null, null, null, null, null, "io.fabric8.kubernetes.api.model.ConfigMap");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata3);
            // The role binding depends on the role only. When the spec names its own service
            // account, the service-account precondition fails and the workflow deletes everything
            // that depends on that dependent: the binding, and the deployment after it, would go.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            ((Collection) linkedHashSet).add("role");
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig4 = new QuarkusKubernetesDependentResourceConfig((Set) hashSet, null, false, true, null, null, null, null, null, null);
            Class cls4 = Class.forName("io.debezium.operator.core.dependent.RoleBindingDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata dependentResourceSpecMetadata4 = new DependentResourceSpecMetadata(cls4, quarkusKubernetesDependentResourceConfig4, "role-binding", linkedHashSet, null, null, null, null, null, "io.fabric8.kubernetes.api.model.rbac.RoleBinding");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata4);
            // The deployment waits on the config map and the role binding, and DeploymentReady
            // goes in the ready-condition position.
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            ((Collection) linkedHashSet2).add("config");
            ((Collection) linkedHashSet2).add("role-binding");
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig5 = new QuarkusKubernetesDependentResourceConfig((Set) hashSet, null, false, true, null, null, null, null, null, null);
            DeploymentReady deploymentReady = new DeploymentReady();
            Class cls5 = Class.forName("io.debezium.operator.core.dependent.DeploymentDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata dependentResourceSpecMetadata5 = new DependentResourceSpecMetadata(cls5, quarkusKubernetesDependentResourceConfig5, "deployment", linkedHashSet2, deploymentReady, null, null, null, null, "io.fabric8.kubernetes.api.model.apps.Deployment");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata5);
            JmxEnabled jmxEnabled = new JmxEnabled();
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            ((Collection) linkedHashSet3).add("deployment");
            JmxServiceDiscriminator jmxServiceDiscriminator = new JmxServiceDiscriminator();
            // The JmxServiceDiscriminator lets this Service dependent pick out its own Service
            // among others of the same type.
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig6 = new QuarkusKubernetesDependentResourceConfig((Set) hashSet, null, false, true, jmxServiceDiscriminator, null, null, null, null, null);
            Class cls6 = Class.forName("io.debezium.operator.core.dependent.JmxServiceDependent", true, Thread.currentThread().getContextClassLoader());
            // The JMX service depends on the deployment and is reconciled only when JmxEnabled
            // holds.
            DependentResourceSpecMetadata dependentResourceSpecMetadata6 = new DependentResourceSpecMetadata(cls6, quarkusKubernetesDependentResourceConfig6, "jmx-service", linkedHashSet3, null, jmxEnabled, null, null, null, "io.fabric8.kubernetes.api.model.Service");

            ((Collection) arrayList5).add(dependentResourceSpecMetadata6);
            // The list order here matters less than the depends-on sets, which decide the workflow
            // graph.
            QuarkusManagedWorkflow quarkusManagedWorkflow = new QuarkusManagedWorkflow((List) arrayList5, false);
            QuarkusControllerConfiguration.PassthroughResourceEventFilter passthroughResourceEventFilter = new QuarkusControllerConfiguration.PassthroughResourceEventFilter();
            // The map is keyed by fully qualified dependent class name, and each key must match
            // the class loaded for that spec.
            HashMap hashMap2 = new HashMap();
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.ServiceAccountDependent", dependentResourceSpecMetadata2);
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.ConfigMapDependent", dependentResourceSpecMetadata3);
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.RoleBindingDependent", dependentResourceSpecMetadata4);
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.RoleDependent", dependentResourceSpecMetadata);
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.DeploymentDependent", dependentResourceSpecMetadata5);
            ((Map) hashMap2).put("io.debezium.operator.core.dependent.JmxServiceDependent", dependentResourceSpecMetadata6);
            Class cls7 = Class.forName("io.debezium.operator.api.model.DebeziumServer", true, Thread.currentThread().getContextClassLoader());
            // PT10H is an ISO-8601 duration of 10 hours, which is passed as the periodic
            // reconciliation interval.
            Duration duration = Duration.parse((CharSequence) "PT10H");
            Class cls8 = Class.forName("io.javaoperatorsdk.operator.processing.retry.GenericRetry", true, Thread.currentThread().getContextClassLoader());
            Class cls9 = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration$DefaultRateLimiter", true, Thread.currentThread().getContextClassLoader());

            // The finalizer name and resource names must match the CRD info registered below,
            // debeziumservers.debezium.io at version v1alpha1.
            QuarkusControllerConfiguration quarkusControllerConfiguration = new QuarkusControllerConfiguration("io.debezium.operator.core.DebeziumServerReconciler", "debeziumserver", "debeziumservers.debezium.io", "v1alpha1", true, (Class) cls7, null, (Set) hashSet, true, "debeziumservers.debezium.io/finalizer", null, true, (ResourceEventFilter) passthroughResourceEventFilter, duration, null, null, null, (Class) cls8, null, (Class) cls9, null, (Map) hashMap2, (ManagedWorkflow) quarkusManagedWorkflow, (List) arrayList, "debeziumserver", null);
            // The dependent list is filled after construction, in the same order as the map above.
            List dependentResources = quarkusControllerConfiguration.getDependentResources();
            ((Collection) dependentResources).add(dependentResourceSpecMetadata2);
            ((Collection) dependentResources).add(dependentResourceSpecMetadata3);
            ((Collection) dependentResources).add(dependentResourceSpecMetadata4);
            ((Collection) dependentResources).add(dependentResourceSpecMetadata);
            ((Collection) dependentResources).add(dependentResourceSpecMetadata5);
            ((Collection) dependentResources).add(dependentResourceSpecMetadata6);

            ((Map) hashMap).put("debeziumserver", quarkusControllerConfiguration);

            LinkedHashMap linkedHashMap = new LinkedHashMap();
            HashMap hashMap3 = new HashMap();
            HashMap hashMap4 = new HashMap();
            String[] emptyNames = new String[0];
            // NAMESPACED must match a Scope enum constant exactly, or valueOf throws
            // IllegalArgumentException at startup.
            Scope scope = Scope.valueOf("NAMESPACED");

            ResourceInfo resourceInfo = new ResourceInfo("debezium.io", "v1alpha1",
                    "DebeziumServer", "debeziumserver", "debeziumservers", emptyNames, true, true, scope,
                    "io.debezium.operator.api.model.DebeziumServer", true, "debeziumservers.debezium.io", "debeziumserver");
            ((Map) hashMap4).put("v1alpha1", resourceInfo);

            HashSet hashSet2 = new HashSet();
            ((Collection) hashSet2).add("io.debezium.operator.api.model.ConfigProperties");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.DebeziumServer");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Format");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.DebeziumServerSpec");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.status.Condition");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Predicate");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.status.DebeziumServerStatus");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Source");
            ((Collection) hashSet2).add("io.debezium.operator.api.config.ConfigMapping");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Sink");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Quarkus");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Storage");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.api.model.HasMetadata");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.api.model.Namespaced");
            ((Collection) hashSet2).add("io.debezium.operator.api.config.ConfigMappable");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Runtime");
            ((Collection) hashSet2).add("io.debezium.operator.api.model.Transformation");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.api.model.ObjectMeta");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.model.annotation.Group");
            ((Collection) hashSet2).add("io.quarkiverse.operatorsdk.annotations.CSVMetadata");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.model.annotation.Version");
            ((Collection) hashSet2).add("io.fabric8.kubernetes.client.CustomResource");

            // The CRD file path is captured at build time and is not expected to exist at runtime.
            CRDInfo crdInfo = new CRDInfo("debeziumservers.debezium.io", "v1", "/home/centos/workspace/release/release-debezium-upstream/operator/target/checkout/debezium-operator-core/target/kubernetes/debeziumservers.debezium.io-v1.yml", hashSet2, hashMap4);
            ((Map) hashMap3).put("v1", crdInfo);
            ((Map) linkedHashMap).put("debeziumservers.debezium.io", hashMap3);
            HashSet hashSet3 = new HashSet();
            ((Collection) hashSet3).add("debeziumservers.debezium.io");
            CRDGenerationInfo crdGenerationInfo = new CRDGenerationInfo(false, false, (Map) linkedHashMap, (Set) hashSet3);
            RunTimeOperatorConfiguration runTimeOperatorConfiguration = Config.RunTimeOperatorConfiguration;
            BuildTimeOperatorConfiguration buildTimeOperatorConfiguration = Config.BuildTimeOperatorConfiguration;
            Supplier configurationServiceSupplier = configurationServiceRecorder.configurationServiceSupplier(version, hashMap, crdGenerationInfo, runTimeOperatorConfiguration, buildTimeOperatorConfiguration);
            // Later steps read proxykey71 to build the configuration service bean, so this step
            // has to run before they do.
            context.putValue("proxykey71", configurationServiceSupplier);
        } catch (Throwable undeclared) {
            // Checked exceptions are rethrown unchanged, without wrapping, so startup fails with
            // the original cause.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
