/*
 * Workflow condition that gates the service account dependent. It reads only the spec, ignores the
 * dependent and the context, and defers to ServiceAccountDependent.isNamedInSpec.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.core.dependent.ServiceAccountDependent;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Met when the spec names no service account, so the server needs one made for it.
 */
public class CreateServiceAccount implements Condition<ServiceAccount, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<ServiceAccount, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        // A null or empty spec.runtime.serviceAccount means the server runs as an account made for
        // it, so the condition is met. Any non-empty name turns it off.
        return !ServiceAccountDependent.isNamedInSpec(primary);
    }
}
