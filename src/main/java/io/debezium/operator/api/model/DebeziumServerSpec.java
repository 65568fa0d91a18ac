/*
 * Holds the desired server setup and renders it as one ConfigMapping, which the config map
 * dependent writes out as the properties file. Source, sink, format, transforms, predicates and
 * quarkus each add their own properties under a fixed prefix. Image, storage and runtime add no
 * properties; the deployment dependent reads them directly.
 */
package io.debezium.operator.api.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

public class DebeziumServerSpec implements ConfigMappable {

    private String image;
    private Source source;
    private Sink sink;
    private Format format;
    private List<Transformation> transforms;
    private Map<String, Predicate> predicates;
    private Quarkus quarkus;
    /**
     * Starts as ephemeral storage, so a spec without a storage block gets an emptyDir data volume.
     */
    private Storage storage = new Storage();
    /**
     * Starts with JMX off and the port at 1099.
     */
    private Runtime runtime = new Runtime();

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Sink getSink() {
        return sink;
    }

    public void setSink(Sink sink) {
        this.sink = sink;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public List<Transformation> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<Transformation> transforms) {
        this.transforms = transforms;
    }

    public Map<String, Predicate> getPredicates() {
        return predicates;
    }

    public void setPredicates(Map<String, Predicate> predicates) {
        this.predicates = predicates;
    }

    public Quarkus getQuarkus() {
        return quarkus;
    }

    public void setQuarkus(Quarkus quarkus) {
        this.quarkus = quarkus;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public Runtime getRuntime() {
        return runtime;
    }

    public void setRuntime(Runtime runtime) {
        this.runtime = runtime;
    }

    /**
     * A transform is named after its place in the list: t0, t1, ...
     */
    @Override
    public ConfigMapping asConfiguration() {
        // Transforms are named by list position: a list of two gives t0 and t1, written as
        // debezium.transforms=t0,t1 and then debezium.transforms.t0.type and the rest. A null list
        // leaves the map empty, and putAll writes nothing for an empty map.
        Map<String, Transformation> namedTransforms = new LinkedHashMap<>();
        if (transforms != null) {
            for (int i = 0; i < transforms.size(); i++) {
                namedTransforms.put("t" + i, transforms.get(i));
            }
        }
        // Each putAll skips a null part. Because ConfigMapping keeps insertion order, the file
        // lists source, sink, format, transforms, predicates and quarkus in that order. Predicates
        // keep their map keys as names.
        return ConfigMapping.empty()
                .putAll("debezium.source", source)
                .putAll("debezium.sink", sink)
                .putAll("debezium.format", format)
                .putAll("debezium.transforms", namedTransforms)
                .putAll("debezium.predicates", predicates)
                .putAll("quarkus", quarkus);
    }
}
