/*
 * Registers two static-init beans. It wraps the RuntimeValue under "proxykey57" and the Supplier
 * under "proxykey64" with ArcRecorder.createFunction and stores the results under "proxykey75" and
 * "proxykey77". It then reads those back into a two-entry map of bean identifiers and passes the
 * map to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

   @Override
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
      deploy_0(context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] methodArgs) {
      ArcRecorder arcRecorder = new ArcRecorder();
      RuntimeValue runtimeValue = (RuntimeValue)context.getValue("proxykey57");
      Object runtimeValueFunction = arcRecorder.createFunction(runtimeValue);
      context.putValue("proxykey75", runtimeValueFunction);
      Supplier jacksonSupport = (Supplier)context.getValue("proxykey64");
      Object jacksonSupportFunction = arcRecorder.createFunction(jacksonSupport);
      context.putValue("proxykey77", jacksonSupportFunction);
      // The Object bean gets the "proxykey57" function and the JacksonSupport bean gets the
      // "proxykey64" function. Each value is read back from the key written above it.
      HashMap beans = new HashMap();
      Object objectBean = context.getValue("proxykey75");
      beans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", objectBean);
      Object jacksonSupportBean = context.getValue("proxykey77");
      beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportBean);
      arcRecorder.initStaticSupplierBeans(beans);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
