/*
 * Checks end to end that the operator renders a DebeziumServer spec into the
 * application.properties entry of a ConfigMap named after the server and owned by it. It also
 * checks that the entry is rendered again when the spec changes. One server covering source, sink,
 * format, transforms, predicates and quarkus settings is created, the exact file text is compared,
 * and a merge patch to one sink setting is awaited in the output.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.client.dsl.base.PatchContext;
import io.fabric8.kubernetes.client.dsl.base.PatchType;

class ConfigMapTest extends RunningOperator {

    @BeforeAll
    static void startOperator() throws Exception {
        start();
    }

    @Test
    void rendersServerConfigurationAndFollowsSpecChanges() {
        client.resource(server("inventory", """
                {"image": "quay.io/debezium/server:2.5",
                 "source": {"class": "io.debezium.connector.postgresql.PostgresConnector",
                            "config": {"database.hostname": "pg", "database.port": 5432}},
                 "sink": {"type": "kafka", "config": {"producer.bootstrap.servers": "kafka:9092"}},
                 "format": {"value": "json", "config": {"value.schemas.enable": false}},
                 "transforms": [{"type": "io.debezium.transforms.ExtractNewRecordState", "config": {"add.fields": "op"}},
                                {"type": "org.apache.kafka.connect.transforms.Filter", "predicate": "isOrders", "negate": true}],
                 "predicates": {"isOrders": {"type": "org.apache.kafka.connect.transforms.predicates.TopicNameMatches",
                                             "config": {"pattern": "orders.*"}}},
                 "quarkus": {"config": {"log.level": "INFO"}}}
                """)).create();

        ConfigMap configMap = await(() -> client.configMaps().withName("inventory").get());
        // Sink config keys gain debezium.sink.<type>., so producer.bootstrap.servers under type
        // kafka becomes debezium.sink.kafka.producer.bootstrap.servers. Transforms are named by
        // list index as t0 and t1 and listed in debezium.transforms. The Filter entry has no
        // config, so it gives only predicate and negate lines. Numbers and booleans print as 5432
        // and false, the image is not in the file, and the text has no trailing newline.
        assertEquals("""
                debezium.source.connector.class=io.debezium.connector.postgresql.PostgresConnector
                debezium.source.database.hostname=pg
                debezium.source.database.port=5432
                debezium.sink.type=kafka
                debezium.sink.kafka.producer.bootstrap.servers=kafka:9092
                debezium.format.value=json
                debezium.format.value.schemas.enable=false
                debezium.transforms=t0,t1
                debezium.transforms.t0.type=io.debezium.transforms.ExtractNewRecordState
                debezium.transforms.t0.add.fields=op
                debezium.transforms.t1.type=org.apache.kafka.connect.transforms.Filter
                debezium.transforms.t1.predicate=isOrders
                debezium.transforms.t1.negate=true
                debezium.predicates=isOrders
                debezium.predicates.isOrders.type=org.apache.kafka.connect.transforms.predicates.TopicNameMatches
                debezium.predicates.isOrders.pattern=orders.*
                quarkus.log.level=INFO""", configMap.getData().get("application.properties"));
        assertEquals("inventory", configMap.getMetadata().getOwnerReferences().get(0).getName());

        // A JSON merge patch replaces only this key; the other sink settings and spec fields stay
        // as they were.
        client.resources(DebeziumServer.class).withName("inventory").patch(PatchContext.of(PatchType.JSON_MERGE),
                "{\"spec\": {\"sink\": {\"config\": {\"producer.bootstrap.servers\": \"kafka-2:9092\"}}}}");
        // The trailing newline makes the check match the whole value, so kafka-2:9092 followed by
        // further characters would not pass.
        await(() -> client.configMaps().withName("inventory").get(),
                updated -> updated.getData().get("application.properties")
                        .contains("debezium.sink.kafka.producer.bootstrap.servers=kafka-2:9092\n"));
    }
}
