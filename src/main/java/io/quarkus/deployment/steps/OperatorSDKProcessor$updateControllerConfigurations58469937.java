/*
 * Builds, at startup, the operator configuration for the DebeziumServer custom resource and leaves
 * it in the startup context for later tasks. deploy names the step and calls deploy_0. deploy_0
 * assembles a Version, one extra RBAC rule, six dependent-resource specs placed in order into a
 * managed workflow, the controller configuration, and CRD generation info for a single CRD. It
 * passes all of these to ConfigurationServiceRecorder and stores the Supplier it returns under
 * "proxykey71". SyntheticBeansProcessor.initRuntime reads that key, so this task has to run first.
 * Any throwable is passed on unchecked through rethrow.
 */
package io.quarkus.deployment.steps;

import io.debezium.operator.core.dependent.conditions.CreateServiceAccount;
import io.debezium.operator.core.dependent.conditions.DeploymentReady;
import io.debezium.operator.core.dependent.conditions.JmxEnabled;
import io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator;
import io.fabric8.kubernetes.api.model.rbac.PolicyRule;
import io.fabric8.kubernetes.model.Scope;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Supplier;

public class OperatorSDKProcessor$updateControllerConfigurations58469937 implements StartupTask {

    /**
     * Sets the step name on the shared context before any work, then runs deploy_0 with the empty
     * array from $quarkus$createArray; deploy_0 never reads methodArgs.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OperatorSDKProcessor.updateControllerConfigurations");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Objects are built in a fixed order because later constructors take earlier objects as
     * arguments. The try block covers all of it, so a checked ClassNotFoundException from any
     * Class.forName call leaves through rethrow without being wrapped.
     */
    public void deploy_0(StartupContext context, Object[] methodArgs) {
        try {
            ConfigurationServiceRecorder configurationServiceRecorder = new ConfigurationServiceRecorder();
            // Build times of the Java Operator SDK and of this extension, in epoch milliseconds.
            Date builtTime = new Date(1704467159000L);
            Date extensionBuildTime = new Date(1705334040000L);
            // Every Version argument is a literal, so the same Version is built on every start.
            Version version = new Version("f105ff1",
                    builtTime,
                    "6.5.1",
                    "34ed694", "main", extensionBuildTime);

            // Maps a controller name to its configuration; only "debeziumserver" is put into it.
            HashMap configurations = new HashMap();

            // Holds a single PolicyRule granting get, list and watch on secrets in the empty API
            // group name, which Kubernetes uses for the core group.
            ArrayList additionalRBACRules = new ArrayList(1);
            PolicyRule policyRule = new PolicyRule();
            // Empty resourceNames, nonResourceURLs and additional properties are set explicitly,
            // so none of the rule's collections is left null.
            policyRule.setResourceNames(new ArrayList());
            ArrayList resources = new ArrayList(1);
            resources.add("secrets");
            policyRule.setResources(resources);
            ArrayList verbs = new ArrayList(3);
            verbs.add("get");
            verbs.add("list");
            verbs.add("watch");
            policyRule.setVerbs(verbs);
            policyRule.setAdditionalProperties(new LinkedHashMap());
            ArrayList apiGroups = new ArrayList(1);
            apiGroups.add("");
            policyRule.setApiGroups(apiGroups);
            policyRule.setNonResourceURLs(new ArrayList());
            additionalRBACRules.add(policyRule);
            // The final order is role, service-account, config, role-binding, deployment,
            // jmx-service. Each name that a spec lists as a dependency is added before that spec:
            // role before role-binding, config and role-binding before deployment, deployment
            // before jmx-service.
            ArrayList orderedSpecs = new ArrayList(6);
            // This one set instance is shared by all six dependent configs and by the controller
            // configuration, so a change to it would reach every one of them.
            HashSet namespaces = new HashSet();
            namespaces.add("JOSDK_WATCH_CURRENT");
            // All six dependent configs are built with the same arguments, except that jmx-service
            // also gets its discriminator in the fifth slot.
            QuarkusKubernetesDependentResourceConfig roleConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, null, null, null, null, null, null);
            // Each dependent class is loaded and initialised by name through the thread context
            // class loader. A missing class raises ClassNotFoundException.
            Class roleClass = Class.forName("io.debezium.operator.core.dependent.RoleDependent", true, Thread.currentThread().getContextClassLoader());
            // Role has an empty dependency set and no condition objects. The last argument is the
            // managed resource type's class name, given as a string.
            DependentResourceSpecMetadata roleSpec = new DependentResourceSpecMetadata(roleClass, roleConfig, "role", Collections.emptySet(), null, null, null, null, null, "io.fabric8.kubernetes.api.model.rbac.Role");

            orderedSpecs.add(roleSpec);
            // CreateServiceAccount takes the sixth constructor slot of its spec, the same slot
            // that JmxEnabled takes for jmx-service.
            CreateServiceAccount createServiceAccount = new CreateServiceAccount();
            QuarkusKubernetesDependentResourceConfig serviceAccountConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, null, null, null, null, null, null);
            Class serviceAccountClass = Class.forName("io.debezium.operator.core.dependent.ServiceAccountDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata serviceAccountSpec = new DependentResourceSpecMetadata(serviceAccountClass, serviceAccountConfig, "service-account", Collections.emptySet(), null, createServiceAccount, null, null, null, "io.fabric8.kubernetes.api.model.ServiceAccount");

            orderedSpecs.add(serviceAccountSpec);
            QuarkusKubernetesDependentResourceConfig configMapConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, null, null, null, null, null, null);
            Class configMapClass = Class.forName("io.debezium.operator.core.dependent.ConfigMapDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata configMapSpec = new DependentResourceSpecMetadata(configMapClass, configMapConfig, "config", Collections.emptySet(), null, null, null, null, null, "io.fabric8.kubernetes.api.model.ConfigMap");

            orderedSpecs.add(configMapSpec);
            // The role binding depends on the role only. When the spec names its own service
            // account, the service-account precondition fails and the workflow deletes everything
            // that depends on that dependent: the binding, and the deployment after it, would go.
            LinkedHashSet roleBindingDependsOn = new LinkedHashSet();
            roleBindingDependsOn.add("role");
            QuarkusKubernetesDependentResourceConfig roleBindingConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, null, null, null, null, null, null);
            Class roleBindingClass = Class.forName("io.debezium.operator.core.dependent.RoleBindingDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata roleBindingSpec = new DependentResourceSpecMetadata(roleBindingClass, roleBindingConfig, "role-binding", roleBindingDependsOn, null, null, null, null, null, "io.fabric8.kubernetes.api.model.rbac.RoleBinding");

            orderedSpecs.add(roleBindingSpec);
            // The deployment waits on two names. LinkedHashSet keeps them in the order config,
            // then role-binding.
            LinkedHashSet deploymentDependsOn = new LinkedHashSet();
            deploymentDependsOn.add("config");
            deploymentDependsOn.add("role-binding");
            QuarkusKubernetesDependentResourceConfig deploymentConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, null, null, null, null, null, null);
            // DeploymentReady sits in the fifth slot; it is the only one of the six specs with an
            // object there.
            DeploymentReady deploymentReady = new DeploymentReady();
            Class deploymentClass = Class.forName("io.debezium.operator.core.dependent.DeploymentDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata deploymentSpec = new DependentResourceSpecMetadata(deploymentClass, deploymentConfig, "deployment", deploymentDependsOn, deploymentReady, null, null, null, null, "io.fabric8.kubernetes.api.model.apps.Deployment");

            orderedSpecs.add(deploymentSpec);
            // jmx-service depends only on deployment. It carries JmxEnabled in its spec and
            // JmxServiceDiscriminator in its config.
            JmxEnabled jmxEnabled = new JmxEnabled();
            LinkedHashSet jmxServiceDependsOn = new LinkedHashSet();
            jmxServiceDependsOn.add("deployment");
            JmxServiceDiscriminator jmxServiceDiscriminator = new JmxServiceDiscriminator();
            QuarkusKubernetesDependentResourceConfig jmxServiceConfig = new QuarkusKubernetesDependentResourceConfig(namespaces, null, false, true, jmxServiceDiscriminator, null, null, null, null, null);
            Class jmxServiceClass = Class.forName("io.debezium.operator.core.dependent.JmxServiceDependent", true, Thread.currentThread().getContextClassLoader());
            DependentResourceSpecMetadata jmxServiceSpec = new DependentResourceSpecMetadata(jmxServiceClass, jmxServiceConfig, "jmx-service", jmxServiceDependsOn, null, jmxEnabled, null, null, null, "io.fabric8.kubernetes.api.model.Service");

            orderedSpecs.add(jmxServiceSpec);
            QuarkusManagedWorkflow quarkusManagedWorkflow = new QuarkusManagedWorkflow(orderedSpecs, false);
            QuarkusControllerConfiguration.PassthroughResourceEventFilter passthroughResourceEventFilter = new QuarkusControllerConfiguration.PassthroughResourceEventFilter();
            // Keys are dependent class names. Each value is the same spec instance already placed
            // in orderedSpecs, so the map and the workflow share objects. The HashMap keeps no
            // order; the workflow list carries it.
            HashMap dependentsMetadata = new HashMap();
            dependentsMetadata.put("io.debezium.operator.core.dependent.ServiceAccountDependent", serviceAccountSpec);
            dependentsMetadata.put("io.debezium.operator.core.dependent.ConfigMapDependent", configMapSpec);
            dependentsMetadata.put("io.debezium.operator.core.dependent.RoleBindingDependent", roleBindingSpec);
            dependentsMetadata.put("io.debezium.operator.core.dependent.RoleDependent", roleSpec);
            dependentsMetadata.put("io.debezium.operator.core.dependent.DeploymentDependent", deploymentSpec);
            dependentsMetadata.put("io.debezium.operator.core.dependent.JmxServiceDependent", jmxServiceSpec);
            Class resourceClass = Class.forName("io.debezium.operator.api.model.DebeziumServer", true, Thread.currentThread().getContextClassLoader());
            // ISO-8601 "PT10H" parses to ten hours, which is 36000 seconds.
            Duration maxReconciliationInterval = Duration.parse("PT10H");
            // Retry and rate limiter are passed as classes, not instances.
            Class retryClass = Class.forName("io.javaoperatorsdk.operator.processing.retry.GenericRetry", true, Thread.currentThread().getContextClassLoader());
            Class rateLimiterClass = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration$DefaultRateLimiter", true, Thread.currentThread().getContextClassLoader());

            // The first argument is the reconciler's class name as a string. The constructor takes
            // the shared namespaces set, dependentsMetadata, the workflow and the RBAC rules, so
            // all of them must exist before this line.
            QuarkusControllerConfiguration quarkusControllerConfiguration = new QuarkusControllerConfiguration("io.debezium.operator.core.DebeziumServerReconciler", "debeziumserver", "debeziumservers.debezium.io", "v1alpha1", true, resourceClass, null, namespaces, true, "debeziumservers.debezium.io/finalizer", null, true, passthroughResourceEventFilter, maxReconciliationInterval, null, null, null, retryClass, null, rateLimiterClass, null, dependentsMetadata, quarkusManagedWorkflow, additionalRBACRules, "debeziumserver", null);
            // getDependentResources() builds a new list from the map above on each call, so these
            // adds leave the configuration as it is.
            List dependentResources = quarkusControllerConfiguration.getDependentResources();
            dependentResources.add(serviceAccountSpec);
            dependentResources.add(configMapSpec);
            dependentResources.add(roleBindingSpec);
            dependentResources.add(roleSpec);
            dependentResources.add(deploymentSpec);
            dependentResources.add(jmxServiceSpec);

            // The key matches the controller name passed as the second constructor argument.
            configurations.put("debeziumserver", quarkusControllerConfiguration);

            // crds nests maps as CRD name, then CRD spec version, then CRDInfo. Here that is
            // "debeziumservers.debezium.io" to "v1" to crdInfo. Inside crdInfo, versions maps the
            // resource version "v1alpha1" to resourceInfo.
            LinkedHashMap crds = new LinkedHashMap();
            HashMap crdSpecVersions = new HashMap();
            HashMap versions = new HashMap();
            // An empty array rather than null is passed for the resource's short names.
            String[] shortNames = new String[0];

            // The group, version, plural and CRD name match the strings given to the controller
            // configuration above. Scope is NAMESPACED.
            ResourceInfo resourceInfo = new ResourceInfo("debezium.io", "v1alpha1",
                    "DebeziumServer", "debeziumserver", "debeziumservers", shortNames, true, true, Scope.NAMESPACED,
                    "io.debezium.operator.api.model.DebeziumServer", true, "debeziumservers.debezium.io", "debeziumserver");
            versions.put("v1alpha1", resourceInfo);

            // Holds 22 class names. Because it is a HashSet, order is not kept and a repeated name
            // would be stored once.
            HashSet dependentClassNames = new HashSet();
            dependentClassNames.add("io.debezium.operator.api.model.ConfigProperties");
            dependentClassNames.add("io.debezium.operator.api.model.DebeziumServer");
            dependentClassNames.add("io.debezium.operator.api.model.Format");
            dependentClassNames.add("io.debezium.operator.api.model.DebeziumServerSpec");
            dependentClassNames.add("io.debezium.operator.api.model.status.Condition");
            dependentClassNames.add("io.debezium.operator.api.model.Predicate");
            dependentClassNames.add("io.debezium.operator.api.model.status.DebeziumServerStatus");
            dependentClassNames.add("io.debezium.operator.api.model.Source");
            dependentClassNames.add("io.debezium.operator.api.config.ConfigMapping");
            dependentClassNames.add("io.debezium.operator.api.model.Sink");
            dependentClassNames.add("io.debezium.operator.api.model.Quarkus");
            dependentClassNames.add("io.debezium.operator.api.model.Storage");
            dependentClassNames.add("io.fabric8.kubernetes.api.model.HasMetadata");
            dependentClassNames.add("io.fabric8.kubernetes.api.model.Namespaced");
            dependentClassNames.add("io.debezium.operator.api.config.ConfigMappable");
            dependentClassNames.add("io.debezium.operator.api.model.Runtime");
            dependentClassNames.add("io.debezium.operator.api.model.Transformation");
            dependentClassNames.add("io.fabric8.kubernetes.api.model.ObjectMeta");
            dependentClassNames.add("io.fabric8.kubernetes.model.annotation.Group");
            dependentClassNames.add("io.quarkiverse.operatorsdk.annotations.CSVMetadata");
            dependentClassNames.add("io.fabric8.kubernetes.model.annotation.Version");
            dependentClassNames.add("io.fabric8.kubernetes.client.CustomResource");

            // The CRD file location is an absolute path fixed in the code as a string, not worked
            // out at run time.
            CRDInfo crdInfo = new CRDInfo("debeziumservers.debezium.io", "v1", "/home/centos/workspace/release/release-debezium-upstream/operator/target/checkout/debezium-operator-core/target/kubernetes/debeziumservers.debezium.io-v1.yml", dependentClassNames, versions);
            crdSpecVersions.put("v1", crdInfo);
            crds.put("debeziumservers.debezium.io", crdSpecVersions);
            HashSet generated = new HashSet();
            generated.add("debeziumservers.debezium.io");
            // generated names the one CRD that is in crds.
            CRDGenerationInfo crdGenerationInfo = new CRDGenerationInfo(false, false, crds, generated);
            // Run-time and build-time operator settings are read from static fields on Config.
            RunTimeOperatorConfiguration runTimeOperatorConfiguration = Config.RunTimeOperatorConfiguration;
            BuildTimeOperatorConfiguration buildTimeOperatorConfiguration = Config.BuildTimeOperatorConfiguration;
            // The recorder returns a Supplier. This task only stores it and never calls get.
            Supplier configurationServiceSupplier = configurationServiceRecorder.configurationServiceSupplier(version, configurations, crdGenerationInfo, runTimeOperatorConfiguration, buildTimeOperatorConfiguration);
            // SyntheticBeansProcessor.initRuntime reads this key and wraps the supplier as the
            // QuarkusConfigurationService bean.
            context.putValue("proxykey71", configurationServiceSupplier);
        } catch (Throwable undeclared) {
            // The original throwable leaves unchanged. The throw keyword only marks the block's
            // end for the compiler, since rethrow itself always throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
