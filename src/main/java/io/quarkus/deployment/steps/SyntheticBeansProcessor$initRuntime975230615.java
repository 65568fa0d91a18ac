/*
 * Turns values that earlier startup tasks left in the context into bean creation functions and
 * registers them as runtime beans. For each of ten sources it reads a value, wraps it with
 * ArcRecorder.createFunction, and writes the result under a new key. It then reads those ten keys
 * back into a map from bean identifier to function and hands the map to initRuntimeSupplierBeans.
 * Two sources come from tasks in this document: the executor from ThreadPoolSetup.createExecutor
 * under "proxykey40" and the operator configuration supplier under "proxykey71". Both tasks must
 * therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

   @Override
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
      deploy_0(context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] methodArgs) {
      ArcRecorder arcRecorder = new ArcRecorder();
      // Command-line arguments sit under a named StartupContext key, unlike the other sources,
      // which use numbered keys.
      Supplier commandLineArgs = (Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
      Object commandLineArgsFunction = arcRecorder.createFunction(commandLineArgs);
      context.putValue("proxykey73", commandLineArgsFunction);
      // ThreadPoolSetup.createExecutor stores this executor. It ends up under the
      // ScheduledExecutorService bean identifier, by way of "proxykey76".
      Object scheduledExecutor = context.getValue("proxykey40");
      Object scheduledExecutorFunction = arcRecorder.createFunction(scheduledExecutor);
      context.putValue("proxykey76", scheduledExecutorFunction);
      Supplier vertx = (Supplier)context.getValue("proxykey43");
      Object vertxFunction = arcRecorder.createFunction(vertx);
      context.putValue("proxykey78", vertxFunction);
      Supplier eventLoopGroup = (Supplier)context.getValue("proxykey45");
      Object eventLoopGroupFunction = arcRecorder.createFunction(eventLoopGroup);
      context.putValue("proxykey79", eventLoopGroupFunction);
      Supplier otherEventLoopGroup = (Supplier)context.getValue("proxykey44");
      Object otherEventLoopGroupFunction = arcRecorder.createFunction(otherEventLoopGroup);
      context.putValue("proxykey80", otherEventLoopGroupFunction);
      // Router values are cast to RuntimeValue, not Supplier. If a key held another type, the cast
      // would throw ClassCastException during startup.
      RuntimeValue router = (RuntimeValue)context.getValue("proxykey51");
      Object routerFunction = arcRecorder.createFunction(router);
      context.putValue("proxykey81", routerFunction);
      Supplier managedExecutor = (Supplier)context.getValue("proxykey47");
      Object managedExecutorFunction = arcRecorder.createFunction(managedExecutor);
      context.putValue("proxykey82", managedExecutorFunction);
      RuntimeValue mutinyRouter = (RuntimeValue)context.getValue("proxykey52");
      Object mutinyRouterFunction = arcRecorder.createFunction(mutinyRouter);
      context.putValue("proxykey83", mutinyRouterFunction);
      Supplier executorService = (Supplier)context.getValue("proxykey54");
      Object executorServiceFunction = arcRecorder.createFunction(executorService);
      context.putValue("proxykey84", executorServiceFunction);
      // OperatorSDKProcessor.updateControllerConfigurations stores this supplier. Its wrapped
      // function becomes the QuarkusConfigurationService bean.
      Supplier configurationService = (Supplier)context.getValue("proxykey71");
      Object configurationServiceFunction = arcRecorder.createFunction(configurationService);
      context.putValue("proxykey85", configurationServiceFunction);
      // Each key is a type name with dots turned into underscores, plus a fixed suffix. The two
      // EventLoopGroup entries differ only by that suffix, so they stay distinct.
      HashMap beans = new HashMap();
      // Each value is read back from the key written just above, so the map holds the same
      // function objects. The order of puts differs from the order of writes, which a HashMap
      // ignores.
      Object eventLoopGroupBean = context.getValue("proxykey79");
      beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", eventLoopGroupBean);
      Object managedExecutorBean = context.getValue("proxykey82");
      beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorBean);
      Object otherEventLoopGroupBean = context.getValue("proxykey80");
      beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", otherEventLoopGroupBean);
      Object commandLineArgsBean = context.getValue("proxykey73");
      beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsBean);
      Object scheduledExecutorBean = context.getValue("proxykey76");
      beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorBean);
      Object routerBean = context.getValue("proxykey81");
      beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerBean);
      Object executorServiceBean = context.getValue("proxykey84");
      beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceBean);
      Object configurationServiceBean = context.getValue("proxykey85");
      beans.put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4", configurationServiceBean);
      Object mutinyRouterBean = context.getValue("proxykey83");
      beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterBean);
      Object vertxBean = context.getValue("proxykey78");
      beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxBean);
      // Hands over all ten identifier-to-function entries at once.
      arcRecorder.initRuntimeSupplierBeans(beans);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
