package io.debezium.operator.api.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An ordered set of configuration properties, rendered as key=value lines of a properties file.
 * Null values add no property.
 */
public final class ConfigMapping {

    /**
     * Insertion order is the order of the rendered lines; putting a key again replaces its value
     * but keeps its first place.
     */
    private final Map<String, String> config = new LinkedHashMap<>();

    public static ConfigMapping empty() {
        return new ConfigMapping();
    }

    public ConfigMapping put(String key, Object value) {
        if (value != null) {
            config.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * Adds the properties of the given part, each under the prefix.
     */
    public ConfigMapping putAll(String prefix, ConfigMappable mappable) {
        if (mappable != null) {
            // With a null prefix keys are copied as they are; otherwise prefix debezium.source and
            // key database.port give debezium.source.database.port.
            mappable.asConfiguration().config.forEach((key, value) -> config.put(prefix == null ? key : prefix + "." + key, value));
        }
        return this;
    }

    /**
     * Adds the names of the given parts, comma separated, under the prefix, then the properties
     * of each part under prefix.name.
     */
    public ConfigMapping putAll(String prefix, Map<String, ? extends ConfigMappable> named) {
        if (named != null && !named.isEmpty()) {
            // For names a and b under debezium.predicates this writes debezium.predicates=a,b,
            // then debezium.predicates.a.type and so on.
            put(prefix, String.join(",", named.keySet()));
            named.forEach((name, mappable) -> putAll(prefix + "." + name, mappable));
        }
        return this;
    }

    public String getAsString() {
        return config.entrySet().stream()
                .map(e -> escape(e.getKey()) + "=" + escape(e.getValue()))
                .collect(Collectors.joining("\n"));
    }

    /**
     * Escapes backslashes and line breaks, which a properties file reader would otherwise drop or
     * take as the end of the property.
     */
    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
    }
}
