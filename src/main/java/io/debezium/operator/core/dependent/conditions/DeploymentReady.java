/*
 * Readiness condition read from the Deployment that the dependent reports as its secondary
 * resource, not from the server spec.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Met when the Deployment reports as many ready replicas as it wants, and at least one.
 */
public class DeploymentReady implements Condition<Deployment, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<Deployment, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        // When no Deployment is found yet, orElse yields false.
        return dependentResource.getSecondaryResource(primary, context)
                .map(deployment -> {
                    Integer ready = deployment.getStatus() == null ? null : deployment.getStatus().getReadyReplicas();
                    // A missing status or a null readyReplicas counts as not ready. For example, a
                    // spec of 2 with 1 ready is false and 2 of 2 is true. 0 of 0 is false because
                    // of the at-least-one check.
                    return ready != null && ready >= 1 && ready.equals(deployment.getSpec().getReplicas());
                })
                .orElse(false);
    }
}
