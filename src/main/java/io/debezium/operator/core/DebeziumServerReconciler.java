/*
 * Reads the result of the managed dependent-resource workflow and records in the resource status
 * whether all dependents are ready.
 */
package io.debezium.operator.core;

import java.util.List;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.status.Condition;
import io.debezium.operator.api.model.status.DebeziumServerStatus;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.javaoperatorsdk.operator.processing.dependent.workflow.WorkflowReconcileResult;

/**
 * The workflow makes the server's resources; this reports in the status whether they are ready.
 */
public class DebeziumServerReconciler implements Reconciler<DebeziumServer> {

    public static final String CONDITION_READY = "Ready";

    @Override
    public UpdateControl<DebeziumServer> reconcile(DebeziumServer server, Context<DebeziumServer> context) {
        // The server counts as ready only when a workflow result is present and reports every
        // dependent resource ready; a missing result counts as not ready.
        boolean ready = context.managedDependentResourceContext().getWorkflowReconcileResult()
                .map(WorkflowReconcileResult::allDependentResourcesReady)
                .orElse(false);
        String name = server.getMetadata().getName();
        // The message includes the resource name: for a server named orders it reads "Server
        // orders is ready".
        Condition condition = ready
                ? new Condition(CONDITION_READY, "True", "Server " + name + " is ready")
                : new Condition(CONDITION_READY, "False", "Server " + name + " is not ready yet");
        DebeziumServerStatus status = new DebeziumServerStatus();
        status.setConditions(List.of(condition));
        server.setStatus(status);
        // Patches only the status subresource and leaves the spec alone. The status is rebuilt
        // from scratch each time, so earlier conditions are dropped.
        return UpdateControl.patchStatus(server);
    }
}
