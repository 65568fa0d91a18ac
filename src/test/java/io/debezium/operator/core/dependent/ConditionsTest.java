/*
 * Unit tests for three rules used by the operator's dependent resources, called directly with
 * hand-built servers and resources. Collaborators are dynamic proxies that return one fixed value
 * from any method, so each rule sees exactly the Deployment or Service list it is handed. The
 * tests check when a service account is created, when a Deployment counts as ready, and which
 * Service the JMX discriminator picks.
 */
package io.debezium.operator.core.dependent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import io.debezium.operator.RunningOperator;
import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.core.dependent.conditions.CreateServiceAccount;
import io.debezium.operator.core.dependent.conditions.DeploymentReady;
import io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;

class ConditionsTest {

    private static DebeziumServer server(String spec) {
        DebeziumServer server = RunningOperator.server("s", spec);
        // The discriminator test matches on this namespace; RunningOperator.server sets none.
        server.getMetadata().setNamespace("ns");
        return server;
    }

    /**
     * Any method of the given interface answers the value: enough for the one method each rule calls.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object value) {
        // Every call on the proxy, toString included, returns value, so it suits only rules that
        // call methods returning that type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{ type }, (proxy, method, args) -> value);
    }

    private static boolean ready(Deployment deployment) {
        // A null Deployment is handed over as Optional.empty(), and the context argument is null.
        return new DeploymentReady().isMet(answering(DependentResource.class, Optional.ofNullable(deployment)), server("{}"), null);
    }

    private static Deployment deployment(Integer replicas, Integer readyReplicas) {
        return new DeploymentBuilder().withNewSpec().withReplicas(replicas).endSpec()
                .withNewStatus().withReadyReplicas(readyReplicas).endStatus().build();
    }

    @Test
    void serviceAccountIsMadeOnlyWhenSpecNamesNone() {
        CreateServiceAccount condition = new CreateServiceAccount();
        // Both an unset and an empty serviceAccount make the operator create its own account; a
        // named one, here mine, turns that off.
        assertTrue(condition.isMet(null, server("{}"), null));
        assertTrue(condition.isMet(null, server("{\"runtime\": {\"serviceAccount\": \"\"}}"), null));
        assertFalse(condition.isMet(null, server("{\"runtime\": {\"serviceAccount\": \"mine\"}}"), null));
    }

    @Test
    void deploymentIsReadyWhenAllWantedReplicasAreReady() {
        // A missing Deployment is not ready, and neither is one with no status, one with 1 of 2
        // replicas ready, or one with 0 of 0; 2 of 2 is ready.
        assertFalse(ready(null));
        assertFalse(ready(new DeploymentBuilder().withNewSpec().withReplicas(1).endSpec().build()));
        assertFalse(ready(deployment(2, 1)));
        assertFalse(ready(deployment(0, 0)));
        assertTrue(ready(deployment(2, 2)));
    }

    @Test
    void discriminatorPicksServersJmxServiceInItsNamespace() {
        Service other = new ServiceBuilder().withNewMetadata().withName("s").withNamespace("ns").endMetadata().build();
        Service elsewhere = new ServiceBuilder().withNewMetadata().withName("s-jmx").withNamespace("other").endMetadata().build();
        Service jmx = new ServiceBuilder().withNewMetadata().withName("s-jmx").withNamespace("ns").endMetadata().build();
        // Every call returns the same Stream, and a Stream can be consumed only once, so the
        // discriminator must read it only once.
        Context<DebeziumServer> context = answering(Context.class, List.of(other, elsewhere, jmx).stream());

        // The Service named s has the wrong name and the s-jmx in other has the wrong namespace,
        // so only the third Service matches.
        assertEquals(Optional.of(jmx), new JmxServiceDiscriminator().distinguish(Service.class, server("{}"), context));
    }
}
