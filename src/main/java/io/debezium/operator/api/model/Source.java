/*
 * Renders the connector class and the free-form config, with no prefix on either; the spec places
 * them under debezium.source.
 */
package io.debezium.operator.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

public class Source implements ConfigMappable {

    /**
     * Binds the JSON field class, which cannot be a Java field name, to this field; it is written
     * out as connector.class.
     */
    @JsonProperty("class")
    private String sourceClass;
    private ConfigProperties config;

    public String getSourceClass() {
        return sourceClass;
    }

    public void setSourceClass(String sourceClass) {
        this.sourceClass = sourceClass;
    }

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        return ConfigMapping.empty()
                .put("connector.class", sourceClass)
                .putAll(null, config);
    }
}
