/*
 * Registers with the ArC container a singleton bean of QuarkusConfigurationService, under the
 * types ConfigurationService, QuarkusConfigurationService and Object. Its instance comes from a
 * provider function that ArcRecorder.syntheticBeanProviders holds under a fixed key. A lookup goes
 * through get(CreationalContext), which asks the active Singleton context for the instance. When
 * that context has no instance yet, CDI calls create, which passes through doCreate and then
 * createSynthetic to apply the provider. The provider must be registered before the first lookup,
 * or creation ends in a CreationException.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded by name through the thread context class loader with initialize
            // set to false, so their static initializers do not run here; a missing class makes
            // the constructor rethrow the ClassNotFoundException unchecked.
            this.types = Sets.of(new Object[] { Class.forName("io.javaoperatorsdk.operator.api.config.ConfigurationService", false, classLoader), Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService", false, classLoader), Object.class });
            this.params = Collections.emptyMap();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "gbYmGrYW3Aj1tn5eQriUtwKMoss";
    }

    /**
     * Returns the bean descriptor itself, so the Supplier view hands out this bean and not a
     * QuarkusConfigurationService instance.
     */
    public Object get() {
        return this;
    }

    private QuarkusConfigurationService doCreate(CreationalContext creationalContext) {
        try {
            Map injectedReferences = Collections.emptyMap();
            // Params and injected references are both empty, so the provider receives the wrapped
            // creational context and nothing else.
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private QuarkusConfigurationService createSynthetic(SyntheticCreationalContext syntheticContext) {
        try {
            var provider = ArcRecorder.syntheticBeanProviders.get("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4");
            // A null provider means the registry entry has not been filled yet; the message says a
            // bean initialized during RUNTIME_INIT cannot be reached during STATIC_INIT.
            if (provider != null) {
                return (QuarkusConfigurationService)((Function)provider).apply(syntheticContext);
            } else {
                throw new CreationException("Synthetic bean instance for io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService not initialized yet: io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public QuarkusConfigurationService create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // RuntimeExceptions, including the CreationException from doCreate, pass through
                // unchanged; only checked exceptions get a new CreationException around them.
                throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public QuarkusConfigurationService get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        // The caller's creational context is not used; a fresh one bound to this bean is made, and
        // the Singleton context returns the same instance once it exists.
        Context activeContext = container.getActiveContext(Singleton.class);
        return (QuarkusConfigurationService)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusConfigurationService.class;
    }

    public Class getImplementationClass() {
        return QuarkusConfigurationService.class;
    }

    /**
     * Marking this a default bean lets another bean of the same types take precedence over it.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Equality rests on the identifier alone, so any InjectableBean that reports the same
     * identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "gbYmGrYW3Aj1tn5eQriUtwKMoss".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed value keeps all instances of this class in the same hash bucket, which is
        // consistent with equals for them.
        return 964434502;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call sites, so the throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so that
        // the path visibly ends.
        throw (T)throwable;
    }
}
