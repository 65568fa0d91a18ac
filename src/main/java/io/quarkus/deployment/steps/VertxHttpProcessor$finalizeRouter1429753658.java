package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;

/**
 * Startup task for the HTTP layer's router finalization.
 */
public class VertxHttpProcessor$finalizeRouter1429753658 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The HTTP layer's shutdown listener is published under "proxykey96", which
     * ShutdownListenerBuildStep.setupShutdown reads, so this must run before it.
     */
    public void deploy_0(StartupContext startupContext, Object[] array) {
        // Each run stores a new filter, and readers of the key get this one instance.
        startupContext.putValue("proxykey96", new GracefulShutdownFilter());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
