/*
 * Wraps the ArC container in a bean container at startup. The task reads the container under
 * proxykey89, passes it to ArcRecorder.initBeanContainer and stores the result under proxykey91.
 * It depends on the initializeContainer step having stored proxykey89 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The listener list stays empty, so initBeanContainer receives no listeners.
        ArrayList beanContainerListeners = new ArrayList();
        try {
            // The stored value is cast to ArcContainer; a value of another type would fail here
            // with a ClassCastException, which rethrow passes on unchanged.
            startupContext.putValue("proxykey91", arcRecorder.initBeanContainer((ArcContainer) startupContext.getValue("proxykey89"), beanContainerListeners));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
