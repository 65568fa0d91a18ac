/*
 * Unit tests that turn a DebeziumServerSpec into properties text through
 * asConfiguration().getAsString(), with no operator running. They cover empty input, null and
 * unset parts, and escaping that survives a read back with java.util.Properties.
 */
package io.debezium.operator.api.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServerSpec;
import io.fabric8.kubernetes.client.utils.Serialization;

class ConfigMappingTest {

    private static String render(String spec) {
        return Serialization.unmarshal(spec, DebeziumServerSpec.class).asConfiguration().getAsString();
    }

    @Test
    void emptySpecAndEmptyPartsRenderNoLines() {
        assertEquals("", render("{}"));
        // Empty lists and maps add nothing, not even a debezium.transforms= line.
        assertEquals("", render("""
                {"transforms": [], "predicates": {}, "quarkus": {}, "source": {"config": {}}}
                """));
    }

    @Test
    void unsetPartsAndNullValuesAddNoLine() {
        // a, the format key and c are null and give no line, while b keeps its numeric value 1.
        assertEquals("""
                debezium.source.connector.class=Connector
                debezium.source.b=1
                debezium.format.header=json
                debezium.transforms=t0
                debezium.transforms.t0.type=Transform
                quarkus.d=x""", render("""
                {"source": {"class": "Connector", "config": {"a": null, "b": 1}},
                 "format": {"key": null, "header": "json"},
                 "transforms": [{"type": "Transform", "config": {"c": null}}],
                 "quarkus": {"config": {"d": "x"}}}
                """));
    }

    @Test
    void valuesReadBackUnchangedFromTheRenderedFile() throws Exception {
        Properties read = new Properties();
        // After Java and JSON unescaping, the regex is ([^.]+)\.([^.]+) and the banner holds a
        // real line break; the rendered file must escape both for load to restore them.
        read.load(new StringReader(render("""
                {"transforms": [{"type": "RegexRouter", "config": {"regex": "([^.]+)\\\\.([^.]+)"}}],
                 "quarkus": {"config": {"banner": "first\\nsecond"}}}
                """)));

        assertEquals("([^.]+)\\.([^.]+)", read.getProperty("debezium.transforms.t0.regex"));
        assertEquals("first\nsecond", read.getProperty("quarkus.banner"));
        // Four keys: debezium.transforms, t0.type, t0.regex and quarkus.banner, so the line break
        // added no extra entry.
        assertEquals(4, read.size());
    }
}
