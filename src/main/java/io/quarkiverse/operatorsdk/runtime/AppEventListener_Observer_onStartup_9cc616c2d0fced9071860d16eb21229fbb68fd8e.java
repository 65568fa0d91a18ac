/*
 * Observer of StartupEvent declared by AppEventListener; it resolves the listener bean and
 * forwards the event to its onStartup.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;
import jakarta.interceptor.Interceptor;

import java.lang.reflect.Type;

/**
 * Calls AppEventListener.onStartup on the listener bean when a StartupEvent is fired.
 */
public class AppEventListener_Observer_onStartup_9cc616c2d0fced9071860d16eb21229fbb68fd8e implements InjectableObserverMethod {

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "NSsG_ZYiLMTJ53jumRtGdUJVDQ0";
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public int getPriority() {
        // LIBRARY_AFTER is 3000, which gives 3123. Observers are notified in ascending priority,
        // so this one runs after those at the default of 2500.
        return Interceptor.Priority.LIBRARY_AFTER + 123;
    }

    public void notify(EventContext eventContext) {
        // Unless something resolved it earlier, this lookup first creates the listener together
        // with the Operator it needs.
        AppEventListener listener = Arc.container().instance(AppEventListener.class).get();
        listener.onStartup((StartupEvent)eventContext.getEvent());
    }
}
