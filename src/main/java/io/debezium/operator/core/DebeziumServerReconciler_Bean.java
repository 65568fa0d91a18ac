/*
 * Tells the ArC container how to build and share the reconciler. create makes a new instance.
 * get(CreationalContext) asks the active singleton context, which returns the shared instance and
 * calls create only when none exists yet. The type set decides which lookups resolve to this bean,
 * and equality rests only on the identifier string.
 */
package io.debezium.operator.core;

import io.debezium.operator.api.model.DebeziumServer;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton class bean for DebeziumServerReconciler, typed Reconciler<DebeziumServer> so that the operator's reconciler lookup finds it.
 */
public class DebeziumServerReconciler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DebeziumServerReconciler_Bean() {
        // Besides the class and Object, the parameterized Reconciler<DebeziumServer> type is
        // listed, so an injection point of that exact generic type resolves here.
        this.types = Sets.of(new Object[] { DebeziumServerReconciler.class, new ParameterizedTypeImpl(Reconciler.class, DebeziumServer.class), Object.class });
    }

    public String getIdentifier() {
        return "13eOO8lWFMxW0vqCCPSWayf4lqM";
    }

    /**
     * Through the Supplier view it hands out this descriptor, not a reconciler.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns a new, separate instance on each call; code that needs the shared one uses
     * get(CreationalContext).
     */
    public DebeziumServerReconciler create(CreationalContext creationalContext) {
        return new DebeziumServerReconciler();
    }

    public DebeziumServerReconciler get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        // The context passed in is ignored; a new one bound to this bean goes to the singleton
        // context instead.
        Context activeContext = container.getActiveContext(Singleton.class);
        return (DebeziumServerReconciler)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DebeziumServerReconciler.class;
    }

    /**
     * Equal to any bean that reports the same identifier, whatever its class. hashCode is a fixed
     * constant rather than derived from the identifier.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "13eOO8lWFMxW0vqCCPSWayf4lqM".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1086249139;
    }

    public String toString() {
        // Uses ArC's common bean description format.
        return Beans.toString(this);
    }
}
