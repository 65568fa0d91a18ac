/*
 * Registers RoleDependent with the Arc container as a singleton bean. create builds a dependent
 * with the no-argument constructor. get hands the singleton context this bean and a fresh
 * creational context, so the context returns the instance it holds and calls create only when it
 * holds none.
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
 * Singleton class bean for RoleDependent, looked up by its class when the workflow creates the dependent.
 */
public class RoleDependent_Bean implements InjectableBean, Supplier {

    private final Set types;

    public RoleDependent_Bean() {
        // Only RoleDependent and Object are bean types, so a lookup by the dependent's superclass
        // does not resolve to this bean.
        this.types = Sets.of(new Object[] { RoleDependent.class, Object.class });
    }

    public String getIdentifier() {
        return "MkNKtH9W9Ki7kCcyG6if_F7YrOk";
    }

    public Object get() {
        // Supplies the bean descriptor itself, not a RoleDependent.
        return this;
    }

    public RoleDependent create(CreationalContext creationalContext) {
        return new RoleDependent();
    }

    public RoleDependent get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        return (RoleDependent)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RoleDependent.class;
    }

    /**
     * Equality rests on the identifier string alone, and hashCode returns a fixed value to match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "MkNKtH9W9Ki7kCcyG6if_F7YrOk".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1268421538;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
