/*
 * Builds a service in the resource's namespace that forwards the runtime's JMX port to the pods
 * carrying the server label with the resource name.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.IntOrString;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

public class JmxServiceDependent extends CRUDKubernetesDependentResource<Service, DebeziumServer> {

    public JmxServiceDependent() {
        super(Service.class);
    }

    /**
     * The resource name plus -jmx: a resource named orders gives orders-jmx.
     */
    public static String serviceName(DebeziumServer primary) {
        return primary.getMetadata().getName() + "-jmx";
    }

    @Override
    protected Service desired(DebeziumServer primary, Context<DebeziumServer> context) {
        // The service port is the same number as the container port, 1099 unless runtime sets
        // another.
        int port = primary.getSpec().getRuntime().getJmxPort();
        return new ServiceBuilder()
                .withNewMetadata()
                .withName(serviceName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .endMetadata()
                .withNewSpec()
                .withSelector(Map.of(DeploymentDependent.SERVER_LABEL, primary.getMetadata().getName()))
                .addNewPort().withName("jmx").withPort(port).withTargetPort(new IntOrString("jmx")).endPort()
                .endSpec()
                .build();
    }
}
