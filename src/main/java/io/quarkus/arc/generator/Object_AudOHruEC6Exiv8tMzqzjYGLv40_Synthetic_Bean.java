/*
 * Registers with the ArC container a singleton bean of type Class[], which is also exposed as
 * Object and carries the Any and KubernetesResources qualifiers. Its value comes from a provider
 * function in ArcRecorder.syntheticBeanProviders under a fixed key. As with other synthetic beans,
 * get(CreationalContext) reads the value through the active Singleton context. On first use,
 * create runs doCreate and then createSynthetic, which applies the provider to a context with no
 * params and no injected references. Until the provider is registered, creation fails with a
 * CreationException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.kubernetes.client.KubernetesResources_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Object_AudOHruEC6Exiv8tMzqzjYGLv40_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public Object_AudOHruEC6Exiv8tMzqzjYGLv40_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The array type is loaded from its JVM binary name, so the bean can match injection
            // points of type Class[] as well as Object.
            this.types = Sets.of(new Object[] { Object.class, Class.forName("[Ljava.lang.Class;", false, classLoader) });
            // The bean lacks the Default qualifier, so an injection point of Class[] with no
            // qualifier does not match it; the point has to ask for KubernetesResources or Any.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, KubernetesResources_ArcAnnotationLiteral.INSTANCE);
            this.params = Collections.emptyMap();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "AudOHruEC6Exiv8tMzqzjYGLv40";
    }

    /**
     * Returns this descriptor, not the Class[] value.
     */
    public Object get() {
        return this;
    }

    private Class[] doCreate(CreationalContext creationalContext) {
        try {
            // Empty references and empty params mean the provider works only from the creational
            // context.
            Map injectedReferences = Collections.emptyMap();
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                // The bean identifier goes into the message, so a failing provider can be traced
                // to this bean.
                throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Class[] createSynthetic(SyntheticCreationalContext syntheticContext) {
        try {
            var provider = ArcRecorder.syntheticBeanProviders.get("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
            // The provider must already be registered under this key; if it is absent, a
            // CreationException is thrown instead of returning null.
            if (provider != null) {
                return (Class[])((Function)provider).apply(syntheticContext);
            } else {
                throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Class[] create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // Unchecked exceptions keep their type; only checked ones are wrapped in a
                // CreationException.
                throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Class[] get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        // A fresh creational context is made for this bean, and the Singleton context returns one
        // shared array after the first creation.
        Context activeContext = container.getActiveContext(Singleton.class);
        return (Class[])activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    /**
     * Both bean class and implementation class report Object, while the value handed out is a
     * Class[].
     */
    public Class getBeanClass() {
        return Object.class;
    }

    public Class getImplementationClass() {
        return Object.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            // Equality depends only on the identifier string, so any bean that reports it counts
            // as equal.
            return "AudOHruEC6Exiv8tMzqzjYGLv40".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -759213760;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The inferred unchecked T lets the throwable escape without a throws clause; the return
        // type exists only so callers can write throw.
        throw (T)throwable;
    }
}
