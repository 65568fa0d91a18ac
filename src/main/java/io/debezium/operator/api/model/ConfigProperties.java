/*
 * Holds arbitrary keys and values: Jackson puts every JSON field of the object here through the
 * any-setter and writes them back through the any-getter, in insertion order.
 */
package io.debezium.operator.api.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * Free-form configuration keys and values, read and written as a plain JSON object.
 */
public class ConfigProperties implements ConfigMappable {

    private final Map<String, Object> props = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getProps() {
        return props;
    }

    @JsonAnySetter
    public void setProps(String key, Object value) {
        props.put(key, value);
    }

    @Override
    public ConfigMapping asConfiguration() {
        ConfigMapping config = ConfigMapping.empty();
        // Each entry goes through ConfigMapping.put with no prefix, so an entry with a null value
        // adds no line and any other value becomes its String.valueOf text.
        props.forEach(config::put);
        return config;
    }
}
