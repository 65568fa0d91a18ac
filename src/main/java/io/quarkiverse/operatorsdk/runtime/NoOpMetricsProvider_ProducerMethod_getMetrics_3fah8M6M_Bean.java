/*
 * Producer-method bean that exposes Metrics to the container. create instantiates
 * NoOpMetricsProvider and calls getMetrics. get stores the result in the singleton context, so
 * every injection of Metrics receives one object.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.api.monitoring.Metrics;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton Metrics from the operator SDK's no-op provider.
 */
public class NoOpMetricsProvider_ProducerMethod_getMetrics_3fah8M6M_Bean implements InjectableBean, Supplier {

    private final Set types;

    public NoOpMetricsProvider_ProducerMethod_getMetrics_3fah8M6M_Bean() {
        // Metrics and Object are the only bean types, so a request for a Metrics subtype does not
        // resolve here.
        this.types = Sets.of(new Object[] { Metrics.class, Object.class });
    }

    public String getIdentifier() {
        return "3fah8M6M__xc2PFCMKsf7NDzSVM";
    }

    public Object get() {
        return this;
    }

    public Metrics create(CreationalContext creationalContext) {
        // A provider instance is built for each create call and then dropped; the singleton
        // context makes create run at most once while it holds the result.
        return new NoOpMetricsProvider().getMetrics();
    }

    public Metrics get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        return (Metrics)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * The bean class is the declaring provider, while getImplementationClass reports the produced
     * Metrics type.
     */
    public Class getBeanClass() {
        return NoOpMetricsProvider.class;
    }

    public Class getImplementationClass() {
        return Metrics.class;
    }

    /**
     * Reports a producer-method bean, which matches the split between the provider and the product
     * in the two class getters.
     */
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            // Equality compares identifiers only.
            InjectableBean otherBean = (InjectableBean)other;
            return "3fah8M6M__xc2PFCMKsf7NDzSVM".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1881288800;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
