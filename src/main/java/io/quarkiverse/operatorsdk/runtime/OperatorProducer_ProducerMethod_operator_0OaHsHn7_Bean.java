/*
 * Producer-method bean that makes the application's single Operator. create fetches the
 * QuarkusConfigurationService bean and a lazy selection of the Reconciler beans, then passes both
 * to OperatorProducer.operator. get sends requests through the singleton context, which calls
 * create once and reuses the result.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.javaoperatorsdk.operator.Operator;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.util.TypeLiteral;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton Operator from the operator SDK's producer, given the configuration service and every
 * Reconciler bean.
 */
public class OperatorProducer_ProducerMethod_operator_0OaHsHn7_Bean implements InjectableBean, Supplier {

    private final Set types;

    public OperatorProducer_ProducerMethod_operator_0OaHsHn7_Bean() {
        // The types are Operator and Object, and Operator is the type that AppEventListener_Bean
        // looks up.
        this.types = Sets.of(new Object[] { Operator.class, Object.class });
    }

    public String getIdentifier() {
        return "0OaHsHn7cPIgjR-NLHXWTXSSVJY";
    }

    public Object get() {
        return this;
    }

    public Operator create(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The configuration service is resolved before the producer is called, so it exists when
        // OperatorProducer.operator runs.
        QuarkusConfigurationService configuration = container.instance(QuarkusConfigurationService.class).get();
        // container.select with an anonymous TypeLiteral subclass keeps the generic type
        // Reconciler<? extends HasMetadata>, so the selection covers every reconciler bean.
        // DebeziumServerReconciler_Bean is among the registered beans.
        return new OperatorProducer().operator(configuration, container.select(new TypeLiteral<Reconciler<? extends HasMetadata>>() {
        }));
    }

    public Operator get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl context = new CreationalContextImpl(this);
        Context activeContext = container.getActiveContext(Singleton.class);
        return (Operator)activeContext.get(this, context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * The bean class is the producer's declaring class; the produced type comes from
     * getImplementationClass.
     */
    public Class getBeanClass() {
        return OperatorProducer.class;
    }

    public Class getImplementationClass() {
        return Operator.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InjectableBean) {
            // Only the identifier decides equality.
            InjectableBean otherBean = (InjectableBean)other;
            return "0OaHsHn7cPIgjR-NLHXWTXSSVJY".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1326712142;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
