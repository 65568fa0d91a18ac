/*
 * Tells the ArC container how to build and share the config map dependent. create makes a new
 * instance. get(CreationalContext) asks the active singleton context, which returns the shared
 * instance and calls create only when none exists yet. Equality rests only on the identifier
 * string.
 */
package io.debezium.operator.core.dependent;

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
 * Singleton class bean for ConfigMapDependent, looked up by its class when the workflow creates the dependent.
 */
public class ConfigMapDependent_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigMapDependent_Bean() {
        // Only the class itself and Object are listed, so a lookup has to ask for
        // ConfigMapDependent by its own type.
        this.types = Sets.of(new Object[] { ConfigMapDependent.class, Object.class });
    }

    public String getIdentifier() {
        return "l7QmhuitPQzNCwoTgrgPDEVE374";
    }

    /**
     * Through the Supplier view it hands out this descriptor, not a dependent.
     */
    public Object get() {
        return this;
    }

    public ConfigMapDependent create(CreationalContext creationalContext) {
        return new ConfigMapDependent();
    }

    public ConfigMapDependent get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        // The context passed in is ignored; a new one bound to this bean goes to the singleton
        // context.
        Context activeContext = container.getActiveContext(Singleton.class);
        return (ConfigMapDependent)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConfigMapDependent.class;
    }

    /**
     * Equal to any bean that reports the same identifier, whatever its class. hashCode is a fixed
     * constant.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "l7QmhuitPQzNCwoTgrgPDEVE374".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -537280289;
    }

    /**
     * Uses ArC's common bean description format.
     */
    public String toString() {
        return Beans.toString(this);
    }
}
