/*
 * Declares the namespaced custom resource kind in group debezium.io at version v1alpha1, with
 * DebeziumServerSpec as its spec and DebeziumServerStatus as its status.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.model.status.DebeziumServerStatus;
import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("debezium.io")
@Version("v1alpha1")
public class DebeziumServer extends CustomResource<DebeziumServerSpec, DebeziumServerStatus> implements Namespaced {
}
