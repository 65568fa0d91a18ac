/*
 * Renders one predicate as its type plus its free-form config, both with no prefix. The spec nests
 * them under debezium.predicates.<name>, and a Transformation names it in its predicate field.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

public class Predicate implements ConfigMappable {

    private String type;
    private ConfigProperties config;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
                .put("type", type)
                .putAll(null, config);
    }
}
