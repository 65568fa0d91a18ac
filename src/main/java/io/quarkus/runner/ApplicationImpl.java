/*
 * Boots the application in two phases that share one StartupContext. The static initializer runs
 * once, when the class is first loaded: it fixes the launch mode, forces the Config roots to be
 * built and runs the static-init steps. doStart then runs the runtime steps against that same
 * context, marks the application running and prints the startup time. doStop clears the execution
 * mode and closes the context. On any failure, either start phase closes the context and rethrows
 * the cause wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353;
import io.quarkus.deployment.steps.KubernetesResourceBuildStep$kubernetesResourceClasses1885090519;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1899082837;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078;
import io.quarkus.deployment.steps.OperatorSDKProcessor$updateControllerConfigurations58469937;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1429753658;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.Handler;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.ConsoleHandler;

public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * The one context, created in the static initializer and reused by doStart and doStop, so
     * values that static-init steps put in it are still there for the runtime steps; the field is
     * never reassigned, even after close.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        ExecutionModeManager.staticInit();
        Timing.staticInitStarted(false);
        // ensureInitialized has an empty body; calling it only makes sure Config's static
        // initializer has built and registered the configuration before any step below reads it.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            StepTiming.configureStart();
            // The steps run in this fixed order and all receive the same context, so a step can
            // use what an earlier one stored there.
            new ArcProcessor$initializeContainer1770303700().deploy(startupContext);
            new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(startupContext);
            new KubernetesResourceBuildStep$kubernetesResourceClasses1885090519().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
        } catch (Throwable t) {
            // A throw from a static initializer reaches the caller as ExceptionInInitializerError,
            // and later uses of the class fail with NoClassDefFoundError, so the context is closed
            // here first.
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Records the arguments on the shared context, then runs the runtime steps in order;
     * ExecutionModeManager.running() is reached only when every step has returned without
     * throwing.
     */
    protected final void doStart(String[] args) {
        ExecutionModeManager.runtimeInit();
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            new BannerProcessor$recordBanner921118789().deploy(startupContext);
            new LoggingResourceProcessor$setupLoggingRuntimeInit1899082837().deploy(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            new ArcProcessor$setupExecutor1831044820().deploy(startupContext);
            new MutinyProcessor$runtimeInit866247078().deploy(startupContext);
            new OperatorSDKProcessor$updateControllerConfigurations58469937().deploy(startupContext);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            new VertxHttpProcessor$finalizeRouter1429753658().deploy(startupContext);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(startupContext);
            new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353().deploy(startupContext);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
            ExecutionModeManager.running();
            // Passes the name from getName, two fixed version strings, the feature list and the
            // active profiles; a failure in any step above skips this call.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.6.5", "cdi, kubernetes-client, operator-sdk",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // A failure before logging is set up would otherwise print nothing.
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closing releases whatever the steps that did run left in the context.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    protected final void doStop() {
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    /**
     * Reads quarkus.application.name from the registered config, falling back to debezium-operator
     * when it is unset; with quarkus.application.name=inventory it returns inventory.
     */
    public String getName() {
        return ConfigProvider.getConfig().getOptionalValue("quarkus.application.name", String.class)
                .orElse("debezium-operator");
    }
}
