/*
 * Builds the desired Role for a DebeziumServer, with one rule that allows get, list and watch on
 * core-group secrets. The SDK's CRUD dependent base compares it with the copy in the cluster and
 * creates, updates or deletes the Role to match.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.rbac.Role;
import io.fabric8.kubernetes.api.model.rbac.RoleBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * Lets the server read secrets in its namespace: the same rule the operator itself holds, as it
 * can grant no more.
 */
public class RoleDependent extends CRUDKubernetesDependentResource<Role, DebeziumServer> {

    public RoleDependent() {
        super(Role.class);
    }

    @Override
    protected Role desired(DebeziumServer primary, Context<DebeziumServer> context) {
        // The Role takes the server's own name and namespace, so it sits beside the server. The
        // empty API group string selects the core group, where secrets live.
        return new RoleBuilder()
                .withNewMetadata()
                .withName(primary.getMetadata().getName())
                .withNamespace(primary.getMetadata().getNamespace())
                .endMetadata()
                .addNewRule()
                .withApiGroups("")
                .withResources("secrets")
                .withVerbs("get", "list", "watch")
                .endRule()
                .build();
    }
}
