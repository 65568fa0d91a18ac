/*
 * Builds the server's desired deployment from the resource name and the spec's image, storage and
 * runtime. The pod mounts the config map of the same name at CONFIG_PATH and a data volume at
 * DATA_PATH. It runs under the account named by ServiceAccountDependent. With JMX on, it also
 * declares the named port that JmxServiceDependent targets.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.Runtime;
import io.debezium.operator.api.model.Storage;
import io.fabric8.kubernetes.api.model.ContainerBuilder;
import io.fabric8.kubernetes.api.model.VolumeBuilder;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * Runs the server: one pod with the configuration mounted where the server reads it and a data
 * volume for its offsets.
 */
public class DeploymentDependent extends CRUDKubernetesDependentResource<Deployment, DebeziumServer> {

    public static final String SERVER_LABEL = "debezium.io/server";
    public static final String CONFIG_PATH = "/debezium/conf";
    public static final String DATA_PATH = "/debezium/data";

    public DeploymentDependent() {
        super(Deployment.class);
    }

    @Override
    protected Deployment desired(DebeziumServer primary, Context<DebeziumServer> context) {
        String name = primary.getMetadata().getName();
        // A single label, SERVER_LABEL set to the resource name, serves as the deployment label,
        // the selector and the pod label. JmxServiceDependent selects pods by the same pair, so a
        // change here must also be made there.
        Map<String, String> labels = Map.of(SERVER_LABEL, name);
        Storage storage = primary.getSpec().getStorage();
        Runtime runtime = primary.getSpec().getRuntime();

        VolumeBuilder data = new VolumeBuilder().withName("data");
        // Only the exact string persistent gives a claim-backed volume. Any other type, including
        // null, gives an emptyDir that lives only as long as the pod.
        if (Storage.PERSISTENT.equals(storage.getType())) {
            data.withNewPersistentVolumeClaim().withClaimName(storage.getClaimName()).endPersistentVolumeClaim();
        }
        else {
            data.withNewEmptyDir().endEmptyDir();
        }

        // The mount names config and data must match the volume names added to the pod spec below;
        // otherwise the mounts refer to nothing.
        ContainerBuilder container = new ContainerBuilder()
                .withName("server")
                .withImage(primary.getSpec().getImage())
                .addNewVolumeMount().withName("config").withMountPath(CONFIG_PATH).endVolumeMount()
                .addNewVolumeMount().withName("data").withMountPath(DATA_PATH).endVolumeMount();
        if (runtime.isJmx()) {
            container.addNewPort().withName("jmx").withContainerPort(runtime.getJmxPort()).endPort()
                    .addNewEnv().withName("JMX_HOST").withValue("0.0.0.0").endEnv()
                    .addNewEnv().withName("JMX_PORT").withValue(String.valueOf(runtime.getJmxPort())).endEnv();
        }

        return new DeploymentBuilder()
                .withNewMetadata()
                .withName(name)
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(labels)
                .endMetadata()
                .withNewSpec()
                .withReplicas(1)
                .withNewSelector().withMatchLabels(labels).endSelector()
                .withNewTemplate()
                .withNewMetadata().withLabels(labels).endMetadata()
                .withNewSpec()
                .withServiceAccountName(ServiceAccountDependent.serviceAccountName(primary))
                .withContainers(container.build())
                .addNewVolume().withName("config").withNewConfigMap().withName(name).endConfigMap().endVolume()
                .addToVolumes(data.build())
                .endSpec()
                .endTemplate()
                .endSpec()
                .build();
    }
}
