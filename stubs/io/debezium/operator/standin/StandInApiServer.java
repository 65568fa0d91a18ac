/*
 * STAND-IN, not a real Kubernetes API server: fabric8's kubernetes-server-mock in CRUD mode on
 * 127.0.0.1, with the project's DebeziumServer CRD loaded before it serves, and server-side apply
 * (PATCH with application/apply-patch+yaml) answered as create when the resource is absent and
 * merge when it is present (an apply that alters nothing makes no event). Used by the tests
 * in-process and started by hand as the README says.
 */
package io.debezium.operator.standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.fabric8.kubernetes.api.model.apiextensions.v1.CustomResourceDefinition;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.server.mock.KubernetesAttributesExtractor;
import io.fabric8.kubernetes.client.server.mock.KubernetesCrudDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.kubernetes.client.server.mock.crud.KubernetesCrudDispatcherException;
import io.fabric8.kubernetes.client.server.mock.crud.PostHandler;
import io.fabric8.kubernetes.client.server.mock.crud.PutHandler;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.fabric8.mockwebserver.Context;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInApiServer {

    public static final String CRD_FILE = "src/main/kubernetes/debeziumservers.debezium.io-v1.yml";
    private static final String APPLY_PATCH = "application/apply-patch+yaml";

    private final KubernetesMockServer server;

    public StandInApiServer(int port) throws IOException {
        server = new KubernetesMockServer(new Context(Serialization.jsonMapper()), new MockWebServer(), new HashMap<>(),
                new ApplyingDispatcher(), false);
        server.init(InetAddress.getByName("127.0.0.1"), port);
        try (InputStream crd = new FileInputStream(CRD_FILE); KubernetesClient client = server.createClient()) {
            client.resource(Serialization.unmarshal(crd, CustomResourceDefinition.class)).create();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public KubernetesClient createClient() {
        return server.createClient();
    }

    public void stop() {
        server.destroy();
    }

    public static void main(String[] args) throws Exception {
        StandInApiServer standIn = new StandInApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in Kubernetes API server listening on " + standIn.url());
        Thread.currentThread().join();
    }

    static class ApplyingDispatcher extends KubernetesCrudDispatcher {

        /**
         * One request at a time, so that an apply and the mock's own handlers never touch the
         * resource map together.
         */
        @Override
        public synchronized MockResponse dispatch(RecordedRequest request) {
            return super.dispatch(request);
        }

        @Override
        public MockResponse handlePatch(RecordedRequest request) {
            String contentType = request.getHeader("Content-Type");
            if (contentType == null || !contentType.startsWith(APPLY_PATCH)) {
                return super.handlePatch(request);
            }
            String path = request.getPath().split("\\?")[0];
            try {
                // A resourceVersion in the applied body is dropped, so no version conflict is ever
                // reported, unlike Kubernetes, which answers a mismatch with 409 Conflict.
                ObjectNode applied = (ObjectNode) asNode(request.getBody().readUtf8());
                ((ObjectNode) applied.path("metadata")).remove("resourceVersion");
                Map.Entry<?, String> current = findResource(getKey(path));
                if (current == null) {
                    String collection = path.substring(0, path.lastIndexOf('/'));
                    return new PostHandler((KubernetesAttributesExtractor) attributeExtractor, this)
                            .handle(collection, "application/json", Serialization.asJson(applied));
                }
                JsonNode currentNode = asNode(current.getValue());
                // Lists are replaced whole and omitted fields are kept, unlike Kubernetes
                // server-side apply, which merges keyed lists and removes fields the same manager
                // stopped applying.
                JsonNode merged = mergePatch(currentNode.deepCopy(), applied);
                if (merged.equals(currentNode)) {
                    return new MockResponse().setResponseCode(200).setBody(current.getValue());
                }
                return new PutHandler(this).handle(path, "application/json", Serialization.asJson(merged));
            }
            catch (KubernetesCrudDispatcherException e) {
                return new MockResponse().setResponseCode(e.getCode()).setBody(e.toStatusBody());
            }
        }

        /**
         * Merges the applied fields into the target: objects field by field, any other value
         * (lists included) replaced whole.
         */
        private static JsonNode mergePatch(JsonNode target, JsonNode patch) {
            if (!target.isObject() || !patch.isObject()) {
                return patch;
            }
            patch.fields().forEachRemaining(field -> {
                JsonNode existing = target.get(field.getKey());
                ((ObjectNode) target).set(field.getKey(),
                        existing == null ? field.getValue() : mergePatch(existing, field.getValue()));
            });
            return target;
        }
    }
}
