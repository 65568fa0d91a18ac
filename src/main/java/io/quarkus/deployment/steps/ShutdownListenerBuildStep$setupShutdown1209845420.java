/*
 * Registers shutdown listeners at startup. A ShutdownRecorder built from the static shutdown
 * config gets a list of three: a new ShutdownReadinessListener, then the objects stored in the
 * startup context under "proxykey59" and "proxykey96". Tasks that write those keys must run before
 * this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

   @Override
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
      deploy_0(context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] methodArgs) {
      ShutdownConfig shutdownConfig = Config.ShutdownConfig;
      ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
      ArrayList listeners = new ArrayList(3);
      ShutdownReadinessListener shutdownReadinessListener = new ShutdownReadinessListener();
      listeners.add(shutdownReadinessListener);
      // Both context values go into the list as plain Object with no cast. List order is readiness
      // listener, then "proxykey59", then "proxykey96".
      Object loggingListener = context.getValue("proxykey59");
      listeners.add(loggingListener);
      Object gracefulShutdownFilter = context.getValue("proxykey96");
      listeners.add(gracefulShutdownFilter);
      shutdownRecorder.setListeners(listeners);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
