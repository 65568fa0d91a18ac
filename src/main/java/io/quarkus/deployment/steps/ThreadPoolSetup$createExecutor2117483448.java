/*
 * Creates the application executor at startup and stores it under "proxykey40".
 * SyntheticBeansProcessor.initRuntime later wraps that value as the ScheduledExecutorService bean,
 * so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

   @Override
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
      deploy_0(context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] methodArgs) {
      ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
      ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
      Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
      LaunchMode launchMode = LaunchMode.NORMAL;
      Object threadFactory = context.getValue("proxykey14");
      Object contextHandler = context.getValue("proxykey20");
      // setupRunTime receives the shutdown context, a fixed NORMAL launch mode, and the thread
      // factory and context handler stored under "proxykey14" and "proxykey20". A value of another
      // type under any of these keys fails its cast here during startup.
      Object executor = executorRecorder.setupRunTime((ShutdownContext)shutdownContext, launchMode, (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
      context.putValue("proxykey40", executor);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
