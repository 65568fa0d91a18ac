/*
 * Hands the executor stored under proxykey40 to ArcRecorder.initExecutor. The Mutiny step reads
 * the same key, so both use one executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object executor = startupContext.getValue("proxykey40");
        // Here the value is cast only to ExecutorService; any other type fails with a
        // ClassCastException.
        arcRecorder.initExecutor((ExecutorService) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
