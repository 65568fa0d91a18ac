/*
 * Chooses, among the Services the context knows, the one named by JmxServiceDependent.serviceName
 * in the server's own namespace.
 */
package io.debezium.operator.core.dependent.discriminators;

import java.util.Optional;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.core.dependent.JmxServiceDependent;
import io.fabric8.kubernetes.api.model.Service;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;

/**
 * Picks the server's JMX service among the Services the dependent sees.
 */
public class JmxServiceDiscriminator implements ResourceDiscriminator<Service, DebeziumServer> {

    @Override
    public Optional<Service> distinguish(Class<Service> resource, DebeziumServer primary, Context<DebeziumServer> context) {
        // The name and namespace are computed once before streaming, and equals is called on them.
        // A Service with no namespace therefore just fails the match.
        String name = JmxServiceDependent.serviceName(primary);
        String namespace = primary.getMetadata().getNamespace();
        // No match gives an empty Optional.
        return context.getSecondaryResourcesAsStream(resource)
                .filter(service -> name.equals(service.getMetadata().getName())
                        && namespace.equals(service.getMetadata().getNamespace()))
                .findFirst();
    }
}
