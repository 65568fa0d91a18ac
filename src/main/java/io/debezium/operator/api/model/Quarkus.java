/*
 * Passes its free-form config straight through as properties. The spec adds the quarkus prefix, so
 * a config key http.port becomes quarkus.http.port. A null config adds nothing.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * Settings of the server's own runtime.
 */
public class Quarkus implements ConfigMappable {

    private ConfigProperties config;

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        return ConfigMapping.empty().putAll(null, config);
    }
}
