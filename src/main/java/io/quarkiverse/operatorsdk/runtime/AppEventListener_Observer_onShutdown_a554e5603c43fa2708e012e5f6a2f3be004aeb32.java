/*
 * Observer of ShutdownEvent declared by AppEventListener. It has no getPriority override, so it
 * keeps the interface's default ordering.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

/**
 * Calls AppEventListener.onShutdown on the listener bean when a ShutdownEvent is fired.
 */
public class AppEventListener_Observer_onShutdown_a554e5603c43fa2708e012e5f6a2f3be004aeb32 implements InjectableObserverMethod {

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    /**
     * Matches the listener bean's identifier, which links this observer to that bean.
     */
    public String getDeclaringBeanIdentifier() {
        return "NSsG_ZYiLMTJ53jumRtGdUJVDQ0";
    }

    public Type getObservedType() {
        return ShutdownEvent.class;
    }

    public void notify(EventContext eventContext) {
        // The listener is looked up on every notification rather than held, so the singleton is
        // created here if nothing resolved it before.
        AppEventListener listener = Arc.container().instance(AppEventListener.class).get();
        listener.onShutdown((ShutdownEvent)eventContext.getEvent());
    }
}
