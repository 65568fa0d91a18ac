/*
 * Renders one transform as its type, an optional predicate name and negate flag, and then its
 * free-form config, all with no prefix; the spec nests them under debezium.transforms.tN.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

public class Transformation implements ConfigMappable {

    private String type;
    private String predicate;
    /**
     * It is a Boolean rather than a boolean, so an unset value stays null and writes no negate
     * line instead of negate=false.
     */
    private Boolean negate;
    private ConfigProperties config;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public Boolean getNegate() {
        return negate;
    }

    public void setNegate(Boolean negate) {
        this.negate = negate;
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
                .put("predicate", predicate)
                .put("negate", negate)
                .putAll(null, config);
    }
}
