/*
 * Registers ServiceAccountDependent as a singleton bean in the Arc container. The singleton
 * context reached in get owns the instance: it returns the one it already holds or calls create.
 * create builds a dependent with the no-argument constructor and injects nothing.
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
 * Singleton class bean for ServiceAccountDependent, looked up by its class when the workflow creates the dependent.
 */
public class ServiceAccountDependent_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ServiceAccountDependent_Bean() {
        // The bean types are the dependent class and Object only. Its CRUD base class is not one
        // of them, so injection points typed by that class find no match here.
        this.types = Sets.of(new Object[] { ServiceAccountDependent.class, Object.class });
    }

    public String getIdentifier() {
        return "cG9z8XNsfxup9Ni_BG72hK56zPE";
    }

    public Object get() {
        // Supplier view of the registry entry: it yields this descriptor, not a service account
        // dependent.
        return this;
    }

    public ServiceAccountDependent create(CreationalContext creationalContext) {
        return new ServiceAccountDependent();
    }

    public ServiceAccountDependent get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        return (ServiceAccountDependent)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ServiceAccountDependent.class;
    }

    /**
     * Two bean descriptors count as equal when their identifiers match, whatever their classes.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "cG9z8XNsfxup9Ni_BG72hK56zPE".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A constant hash, consistent with the identifier-based equality for descriptors of this
     * class.
     */
    public int hashCode() {
        return 10157289;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
