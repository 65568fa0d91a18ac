/*
 * Arc bean for AppEventListener, the target of the startup and shutdown observers. create resolves
 * its two constructor dependencies from the container. get routes every request through the
 * singleton context, so both observers reach the same listener instance.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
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
 * Singleton AppEventListener, which starts the operator on StartupEvent and stops it on
 * ShutdownEvent through its two observers.
 */
public class AppEventListener_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AppEventListener_Bean() {
        this.types = Sets.of(new Object[] { AppEventListener.class, Object.class });
    }

    public String getIdentifier() {
        // Both observers name this same identifier as their declaring bean, which ties them to
        // this descriptor.
        return "NSsG_ZYiLMTJ53jumRtGdUJVDQ0";
    }

    public Object get() {
        return this;
    }

    public AppEventListener create(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The Operator is resolved first, which can build that singleton, and building it pulls in
        // the configuration service and all reconcilers. The configuration service is resolved
        // after that, for the second argument.
        Operator operator = container.instance(Operator.class).get();
        QuarkusConfigurationService configurationService = container.instance(QuarkusConfigurationService.class).get();
        return new AppEventListener(operator, configurationService);
    }

    public AppEventListener get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        // The singleton context creates the listener at most once; later calls from either
        // observer return the held instance.
        return (AppEventListener)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            // Equality is by identifier only.
            return "NSsG_ZYiLMTJ53jumRtGdUJVDQ0".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 692096874;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
