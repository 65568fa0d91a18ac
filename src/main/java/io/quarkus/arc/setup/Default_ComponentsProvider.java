/*
 * Assembles the container's full component set in one call: a fresh descriptor for each bean, the
 * two lifecycle observers and the qualifier names in use. Descriptors are only registered here.
 * Instances come later, when each descriptor's get is called, and the lookups inside create pull
 * in their dependencies at that point, for example the listener pulling in the Operator.
 */
package io.quarkus.arc.setup;

import io.debezium.operator.core.DebeziumServerReconciler_Bean;
import io.debezium.operator.core.dependent.ConfigMapDependent_Bean;
import io.debezium.operator.core.dependent.DeploymentDependent_Bean;
import io.debezium.operator.core.dependent.JmxServiceDependent_Bean;
import io.debezium.operator.core.dependent.RoleBindingDependent_Bean;
import io.debezium.operator.core.dependent.RoleDependent_Bean;
import io.debezium.operator.core.dependent.ServiceAccountDependent_Bean;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Bean;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onShutdown_a554e5603c43fa2708e012e5f6a2f3be004aeb32;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onStartup_9cc616c2d0fced9071860d16eb21229fbb68fd8e;
import io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider_ProducerMethod_getMetrics_3fah8M6M_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorProducer_ProducerMethod_operator_0OaHsHn7_Bean;
import io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.generator.Object_AudOHruEC6Exiv8tMzqzjYGLv40_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_HspdulVmU_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The bean registry: every bean and observer of the application and the qualifiers its lookups
 * and events use. Listed in META-INF/services/io.quarkus.arc.ComponentsProvider.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents() {
        // Thirteen bean descriptors follow. The infrastructure comes first: the configuration
        // service, a synthetic bean, the Kubernetes client, Metrics, the Operator and the
        // listener. Then come the reconciler and the six dependents.
        List beans = new ArrayList();
        beans.add(new QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean());
        beans.add(new Object_AudOHruEC6Exiv8tMzqzjYGLv40_Synthetic_Bean());
        beans.add(new KubernetesClientProducer_ProducerMethod_kubernetesClient_HspdulVmU_Bean());
        beans.add(new NoOpMetricsProvider_ProducerMethod_getMetrics_3fah8M6M_Bean());
        beans.add(new OperatorProducer_ProducerMethod_operator_0OaHsHn7_Bean());
        beans.add(new AppEventListener_Bean());
        beans.add(new DebeziumServerReconciler_Bean());
        beans.add(new ConfigMapDependent_Bean());
        beans.add(new ServiceAccountDependent_Bean());
        // Each dependent gets its own singleton descriptor, so the container holds one instance
        // per dependent class.
        beans.add(new RoleDependent_Bean());
        beans.add(new RoleBindingDependent_Bean());
        beans.add(new DeploymentDependent_Bean());
        beans.add(new JmxServiceDependent_Bean());
        // Only AppEventListener's startup and shutdown observers are registered, so no other event
        // has an observer in this set.
        List observers = new ArrayList();
        observers.add(new AppEventListener_Observer_onStartup_9cc616c2d0fced9071860d16eb21229fbb68fd8e());
        observers.add(new AppEventListener_Observer_onShutdown_a554e5603c43fa2708e012e5f6a2f3be004aeb32());
        // Qualifier annotations are given by their fully qualified names. The set holds the
        // built-ins Any, Default and Named, the three context lifecycle qualifiers, and two from
        // extensions.
        Set qualifiers = new HashSet();
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("jakarta.inject.Named");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        // KubernetesResources is the qualifier the client bean uses when it looks up its Class[]
        // of resource classes.
        qualifiers.add("io.quarkus.kubernetes.client.KubernetesResources");
        qualifiers.add("org.eclipse.microprofile.health.Readiness");
        // Apart from the beans, observers and qualifiers, every argument is an empty list, set or
        // map, or a supplier of an empty list.
        return new Components(beans, observers, Collections.emptyList(), Collections.emptySet(), Collections.emptyMap(),
                Collections::emptyList, Collections.emptyMap(), qualifiers, Collections.emptyMap());
    }
}
