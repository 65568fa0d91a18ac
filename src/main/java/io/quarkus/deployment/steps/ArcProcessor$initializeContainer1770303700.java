/*
 * Builds the ArC container at startup. The task reads the shutdown context and the value stored
 * under proxykey31, then calls ArcRecorder.initContainer with two fixed flags. It stores the
 * returned container under proxykey89. The bean container listener step reads that key, so this
 * task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object runtimeValue = startupContext.getValue("proxykey31");
        try {
            // Any throwable from initContainer, checked ones included, is rethrown unchanged
            // through rethrow.
            startupContext.putValue("proxykey89", arcRecorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) runtimeValue, false, true));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        // The array is empty and deploy_0 never reads its array argument.
        return new Object[0];
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
