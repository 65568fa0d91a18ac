package io.debezium.operator.api.config;

/**
 * A part of the server's spec that renders itself as configuration properties.
 */
public interface ConfigMappable {

    /**
     * Keys come back without prefix; the caller's putAll adds it.
     */
    ConfigMapping asConfiguration();
}
