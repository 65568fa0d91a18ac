/*
 * Builds the desired config map for a server. It has the same name and namespace as the resource
 * and a single entry, application.properties, holding the spec rendered through asConfiguration
 * and getAsString. The deployment mounts it by that same name.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.api.model.ConfigMapBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The server's configuration: one application.properties entry rendered from the spec.
 */
public class ConfigMapDependent extends CRUDKubernetesDependentResource<ConfigMap, DebeziumServer> {

    /**
     * When the config map is mounted as a volume, this key becomes the file name inside the config
     * directory.
     */
    public static final String CONFIG_FILE_NAME = "application.properties";

    public ConfigMapDependent() {
        super(ConfigMap.class);
    }

    @Override
    protected ConfigMap desired(DebeziumServer primary, Context<DebeziumServer> context) {
        return new ConfigMapBuilder()
                .withNewMetadata()
                .withName(primary.getMetadata().getName())
                .withNamespace(primary.getMetadata().getNamespace())
                .endMetadata()
                .withData(Map.of(CONFIG_FILE_NAME, primary.getSpec().asConfiguration().getAsString()))
                .build();
    }
}
