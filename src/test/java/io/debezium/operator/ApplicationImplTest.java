/*
 * Runs the operator once for the class, captures every message logged under io.quarkus, and checks
 * three things in a fixed order. The operator should reconcile only servers in its own namespace,
 * should report a deprecated property that was set before start, and should stop in time without a
 * failed graceful shutdown. The order matters because the last test stops the application.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.Arc;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest extends RunningOperator {

    /**
     * Copy-on-write, because the handler may publish from other threads while a test reads the
     * list.
     */
    private static final List<String> messages = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void startOperator() throws Exception {
        // Attached before start so that messages logged during startup, such as the deprecation
        // report, are caught; the cast assumes the JBoss log manager supplies the records.
        Logger.getLogger("io.quarkus").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(((ExtLogRecord) record).getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // Set so that the deprecated-property step has something to report.
        System.setProperty("quarkus.log.console.color", "false");
        start();
    }

    @Test
    @Order(1)
    void watchesDebeziumServersInItsOwnNamespace() {
        client.resource(server("elsewhere", "{}")).inNamespace("other").create();
        client.resource(server("here", "{}")).create();

        await(() -> client.configMaps().withName("here").get());
        assertNull(client.configMaps().inNamespace("other").withName("elsewhere").get());
    }

    @Test
    @Order(2)
    void reportsDeprecatedPropertyThatIsSet() {
        assertTrue(messages.contains("The 'quarkus.log.console.color' config property is deprecated and should not be used anymore"),
                messages.toString());
    }

    @Test
    @Order(3)
    void stopsOperatorAndCompletesEveryShutdownListener() {
        Operator operator = Arc.container().instance(Operator.class).get();
        assertTrue(operator.getRuntimeInfo().isStarted());

        // Runs stop on another thread and aborts it after 30 seconds, so a hanging shutdown fails
        // the test instead of blocking the run.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> application.stop());

        assertFalse(operator.getRuntimeInfo().isStarted());
        assertFalse(messages.contains("Graceful shutdown failed"), messages.toString());
    }
}
