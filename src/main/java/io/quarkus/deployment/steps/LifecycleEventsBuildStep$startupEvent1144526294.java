/*
 * Startup task that records its step name and then has ArcRecorder handle the container lifecycle
 * events, using the ShutdownContext taken from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Fires StartupEvent now and registers a shutdown task that fires ShutdownEvent, so it must run
     * after every other runtime step.
     */
    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The ShutdownContext is fetched under its class-name key; the cast assumes that an
        // earlier step stored a ShutdownContext there.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here, not read at runtime.
        LaunchMode launchMode = LaunchMode.NORMAL;
        arcRecorder.handleLifecycleEvents((ShutdownContext) shutdownContext, launchMode, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
