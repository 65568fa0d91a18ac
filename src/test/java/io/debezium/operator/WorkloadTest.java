/*
 * Checks the Kubernetes objects the operator creates for a DebeziumServer: a service account, a
 * Role and RoleBinding for reading secrets, a Deployment with a config volume and a data volume,
 * and a ready condition in the server's status. Further tests cover an existing service account, a
 * Deployment marked ready, a JMX Service that follows the jmx setting, and persistent storage.
 * Each test uses its own server name, because all of them share one operator and namespace and run
 * in no set order.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.status.Condition;
import io.fabric8.kubernetes.api.model.EmptyDirVolumeSource;
import io.fabric8.kubernetes.api.model.EnvVar;
import io.fabric8.kubernetes.api.model.PodSpec;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentStatusBuilder;
import io.fabric8.kubernetes.api.model.rbac.PolicyRule;
import io.fabric8.kubernetes.api.model.rbac.RoleBinding;
import io.fabric8.kubernetes.client.dsl.base.PatchContext;
import io.fabric8.kubernetes.client.dsl.base.PatchType;

class WorkloadTest extends RunningOperator {

    @BeforeAll
    static void startOperator() throws Exception {
        start();
    }

    /**
     * Waits until the server has a status whose first condition carries the wanted status string,
     * such as "False" or "True", and returns that condition.
     */
    private static Condition readyCondition(String name, String status) {
        return await(() -> client.resources(DebeziumServer.class).withName(name).get(),
                server -> server.getStatus() != null && status.equals(server.getStatus().getConditions().get(0).getStatus()))
                .getStatus().getConditions().get(0);
    }

    private static Deployment deployment(String name) {
        return await(() -> client.apps().deployments().withName(name).get());
    }

    private static void markReady(String name) {
        // Waiting first makes sure the Deployment exists before its status is edited.
        deployment(name);
        // Writes a status of one replica with one ready through the status subresource, as a
        // running cluster would report it.
        client.apps().deployments().withName(name)
                .editStatus(d -> d.edit().withStatus(new DeploymentStatusBuilder().withReplicas(1).withReadyReplicas(1).build()).build());
    }

    @Test
    void newServerGetsItsWorkloadAndReportsNotReady() {
        client.resource(server("orders", "{\"image\": \"debezium/server:2.5\"}")).create();

        await(() -> client.serviceAccounts().withName("orders").get());
        PolicyRule rule = await(() -> client.rbac().roles().withName("orders").get()).getRules().get(0);
        // The empty string is the core API group, where secrets live; the Role allows only reading
        // them.
        assertEquals(List.of(""), rule.getApiGroups());
        assertEquals(List.of("secrets"), rule.getResources());
        assertEquals(List.of("get", "list", "watch"), rule.getVerbs());
        RoleBinding binding = await(() -> client.rbac().roleBindings().withName("orders").get());
        assertEquals("orders", binding.getRoleRef().getName());
        assertEquals("orders", binding.getSubjects().get(0).getName());

        Deployment deployment = deployment("orders");
        PodSpec pod = deployment.getSpec().getTemplate().getSpec();
        assertEquals(1, deployment.getSpec().getReplicas());
        assertEquals(Map.of("debezium.io/server", "orders"), deployment.getSpec().getSelector().getMatchLabels());
        assertEquals("debezium/server:2.5", pod.getContainers().get(0).getImage());
        assertEquals("orders", pod.getServiceAccountName());
        // Index 0 is the ConfigMap mounted at /debezium/conf, and index 1 is an empty dir mounted
        // at /debezium/data when no storage is given.
        assertEquals("/debezium/conf", pod.getContainers().get(0).getVolumeMounts().get(0).getMountPath());
        assertEquals("orders", pod.getVolumes().get(0).getConfigMap().getName());
        assertEquals("/debezium/data", pod.getContainers().get(0).getVolumeMounts().get(1).getMountPath());
        assertEquals(new EmptyDirVolumeSource(), pod.getVolumes().get(1).getEmptyDir());

        // Nothing marks this Deployment ready, so the condition stays False.
        assertEquals("Server orders is not ready yet", readyCondition("orders", "False").getMessage());
    }

    @Test
    void namedServiceAccountIsBoundAndNoneIsMade() {
        client.resource(server("named", "{\"image\": \"img\", \"runtime\": {\"serviceAccount\": \"existing\"}}")).create();

        assertEquals("existing", await(() -> client.rbac().roleBindings().withName("named").get()).getSubjects().get(0).getName());
        assertEquals("existing", deployment("named").getSpec().getTemplate().getSpec().getServiceAccountName());
        // Checked after the binding and the Deployment exist, so the operator has already
        // reconciled this server without creating an account.
        assertNull(client.serviceAccounts().withName("named").get());
    }

    @Test
    void readyDeploymentTurnsConditionTrue() {
        client.resource(server("ready", "{\"image\": \"img\"}")).create();
        markReady("ready");

        assertEquals("Server ready is ready", readyCondition("ready", "True").getMessage());
    }

    @Test
    void jmxServiceFollowsJmxSetting() {
        client.resource(server("jmx", "{\"image\": \"img\", \"runtime\": {\"jmx\": true, \"jmxPort\": 9010}}")).create();
        markReady("jmx");

        // The Service name is the server name plus -jmx, here jmx-jmx.
        Service service = await(() -> client.services().withName("jmx-jmx").get());
        assertEquals("jmx", service.getSpec().getPorts().get(0).getName());
        assertEquals(9010, service.getSpec().getPorts().get(0).getPort());
        assertEquals(Map.of("debezium.io/server", "jmx"), service.getSpec().getSelector());
        var container = deployment("jmx").getSpec().getTemplate().getSpec().getContainers().get(0);
        assertEquals("jmx", container.getPorts().get(0).getName());
        // List equality, so the two variables must come in this order, and the port is passed as
        // the string value 9010.
        assertEquals(List.of(new EnvVar("JMX_HOST", "0.0.0.0", null), new EnvVar("JMX_PORT", "9010", null)), container.getEnv());

        client.resources(DebeziumServer.class).withName("jmx")
                .patch(PatchContext.of(PatchType.JSON_MERGE), "{\"spec\": {\"runtime\": {\"jmx\": false}}}");
        // Maps a missing Service to a non-null marker, so await keeps polling until the Service is
        // gone.
        await(() -> client.services().withName("jmx-jmx").get() == null ? "removed" : null);
    }

    @Test
    void persistentStorageMountsClaim() {
        client.resource(server("kept", "{\"image\": \"img\", \"storage\": {\"type\": \"persistent\", \"claimName\": \"offsets\"}}")).create();

        // With persistent storage, volume index 1 becomes a claim on the named
        // PersistentVolumeClaim instead of an empty dir.
        assertEquals("offsets", deployment("kept").getSpec().getTemplate().getSpec().getVolumes().get(1)
                .getPersistentVolumeClaim().getClaimName());
    }
}
