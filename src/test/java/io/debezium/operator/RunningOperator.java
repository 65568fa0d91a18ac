/*
 * Shared base for the operator tests. start brings up a local API server, points the operator's
 * Kubernetes client at it through system properties and starts ApplicationImpl. stop runs after
 * each subclass's tests and tears these down in reverse order. server builds a DebeziumServer from
 * a name and a JSON spec, and await polls a supplier until it yields a value that passes a check.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.standin.StandInApiServer;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.quarkus.runner.ApplicationImpl;

/**
 * Starts the program as its main does, against the stand-in API server, once per test class.
 */
public abstract class RunningOperator {

    protected static final String NAMESPACE = "test";

    protected static StandInApiServer apiServer;
    protected static KubernetesClient client;
    protected static ApplicationImpl application;

    protected static void start() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the one chosen.
        apiServer = new StandInApiServer(0);
        client = apiServer.createClient();
        // These must be set before ApplicationImpl is constructed, because its class
        // initialization builds the configuration.
        System.setProperty("quarkus.kubernetes-client.api-server-url", apiServer.url());
        System.setProperty("quarkus.kubernetes-client.namespace", NAMESPACE);
        System.setProperty("quarkus.log.category.\"okhttp3.mockwebserver\".level", "WARN");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        client.close();
        apiServer.stop();
    }

    public static DebeziumServer server(String name, String spec) {
        // Name and spec are pasted in unescaped, so the name must hold no quote and the spec must
        // be a JSON object; server("here", "{}") yields a server named here with an empty spec.
        return Serialization.unmarshal("{\"apiVersion\": \"debezium.io/v1alpha1\", \"kind\": \"DebeziumServer\", "
                + "\"metadata\": {\"name\": \"" + name + "\"}, \"spec\": " + spec + "}", DebeziumServer.class);
    }

    protected static <T> T await(Supplier<T> value) {
        return await(value, v -> true);
    }

    /**
     * Polls until the value is there and passes the check, for 20 seconds at most.
     */
    protected static <T> T await(Supplier<T> value, Predicate<T> check) {
        // The deadline is taken once, and each pass calls the supplier before the time check, so
        // at least one value is always fetched; a null value never reaches the check.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            T current = value.get();
            if (current != null && check.test(current)) {
                return current;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out, last seen: " + current);
            }
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
