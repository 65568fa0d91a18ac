/*
 * Produces the application's KubernetesClient as a singleton by chaining several producers inside
 * create. The config, the object mapper and the serialization are each built there with new, and
 * only the resource classes come from a bean. get goes through the singleton context, so the chain
 * runs once.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kubernetes.client.KubernetesResources_ArcAnnotationLiteral;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Singleton KubernetesClient made by the client extension's producers: the client config from the
 * quarkus.kubernetes-client mapping, the object mapper, and the serialization that knows the
 * Kubernetes resource classes of the Class[] synthetic bean.
 */
public class KubernetesClientProducer_ProducerMethod_kubernetesClient_HspdulVmU_Bean implements InjectableBean, Supplier {

    private final Set types;

    public KubernetesClientProducer_ProducerMethod_kubernetesClient_HspdulVmU_Bean() {
        this.types = Sets.of(new Object[] { KubernetesClient.class, Object.class });
    }

    public String getIdentifier() {
        return "HspdulVmU_hm04C63mbAI-vCkwY";
    }

    public Object get() {
        return this;
    }

    public KubernetesClient create(CreationalContext creationalContext) {
        // Reads the client's build settings as a config mapping from the active MicroProfile
        // Config, unwrapped to SmallRyeConfig because config mappings are a SmallRye API.
        KubernetesClientBuildConfig buildConfig = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(KubernetesClientBuildConfig.class);
        // Builds the fabric8 client Config from those settings plus the generated TLS
        // configuration; the third argument is an empty list.
        io.fabric8.kubernetes.client.Config config = new KubernetesConfigProducer().config(buildConfig, Config.TlsConfig, Collections.emptyList());
        // The object mapper producer likewise receives an empty list.
        ObjectMapper objectMapper = new KubernetesClientObjectMapperProducer().kubernetesClientObjectMapper(Collections.emptyList());
        // The resource classes come from a Class[] bean qualified by KubernetesResources, the only
        // dependency here resolved from the container.
        Class[] kubernetesResources = Arc.container().instance(Class[].class, KubernetesResources_ArcAnnotationLiteral.INSTANCE).get();
        // The serialization is built from the mapper and those classes, so both must exist before
        // this step.
        KubernetesSerialization kubernetesSerialization = new KubernetesSerializationProducer().kubernetesSerialization(objectMapper, kubernetesResources);
        // Only the serialization and the config reach the client; the mapper and the classes reach
        // it through the serialization.
        return new KubernetesClientProducer().kubernetesClient(kubernetesSerialization, config);
    }

    public KubernetesClient get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        // The singleton context calls create once and hands the same client to every injection
        // point after that.
        return (KubernetesClient)activeContext.get(this, context);
    }

    /**
     * The producer closes the client it made when the bean is destroyed.
     */
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((KubernetesClient)instance).close();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesClientProducer.class;
    }

    /**
     * getBeanClass names the producer class, and this reports KubernetesClient as the produced
     * type.
     */
    public Class getImplementationClass() {
        return KubernetesClient.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            // Equality is by identifier, as in the other descriptors.
            InjectableBean otherBean = (InjectableBean)other;
            return "HspdulVmU_hm04C63mbAI-vCkwY".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -946463376;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
