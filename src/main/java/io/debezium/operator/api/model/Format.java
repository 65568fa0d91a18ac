/*
 * Renders the serialization settings as key, value and header properties, followed by the
 * free-form config with no prefix; the spec places all of them under debezium.format.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

public class Format implements ConfigMappable {

    private String key;
    private String value;
    private String header;
    private ConfigProperties config;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        // Null fields add nothing. Config keys go into the same map after the fixed three, so a
        // config key named value replaces its value. For example, key=json with config
        // {schemas.enable: false} gives key=json and schemas.enable=false.
        return ConfigMapping.empty()
                .put("key", key)
                .put("value", value)
                .put("header", header)
                .putAll(null, config);
    }
}
