/*
 * Condition on a Service dependent, met purely from the spec's runtime JMX flag; the dependent
 * resource and the context are unused.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.Service;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

public class JmxEnabled implements Condition<Service, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<Service, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        // Evaluated afresh on each call, so the result follows the current spec value with nothing
        // cached.
        return primary.getSpec().getRuntime().isJmx();
    }
}
