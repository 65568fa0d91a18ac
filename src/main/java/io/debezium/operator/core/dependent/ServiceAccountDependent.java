package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.fabric8.kubernetes.api.model.ServiceAccountBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The service account the server runs as when its spec names none. It is made under the server's
 * own name in its namespace.
 */
public class ServiceAccountDependent extends CRUDKubernetesDependentResource<ServiceAccount, DebeziumServer> {

    public ServiceAccountDependent() {
        super(ServiceAccount.class);
    }

    /**
     * Whether the spec names a service account of its own, so that none is made here.
     */
    public static boolean isNamedInSpec(DebeziumServer primary) {
        // The spec and its runtime must be set. A null name and an empty name both mean none is
        // named.
        String named = primary.getSpec().getRuntime().getServiceAccount();
        return named != null && !named.isEmpty();
    }

    /**
     * The service account the server runs as: the one its spec names, else the one made here.
     */
    public static String serviceAccountName(DebeziumServer primary) {
        // A server named "orders" whose spec names no account runs as "orders", the name desired()
        // gives the account made here.
        return isNamedInSpec(primary) ? primary.getSpec().getRuntime().getServiceAccount() : primary.getMetadata().getName();
    }

    @Override
    protected ServiceAccount desired(DebeziumServer primary, Context<DebeziumServer> context) {
        return new ServiceAccountBuilder()
                .withNewMetadata()
                .withName(primary.getMetadata().getName())
                .withNamespace(primary.getMetadata().getNamespace())
                .endMetadata()
                .build();
    }
}
