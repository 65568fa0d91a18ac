/*
 * Sets up logging at runtime init. LoggingSetupRecorder is built over the console runtime config.
 * It is then called with the runtime and build-time log config, a component set with no filters,
 * and empty handler and formatter lists. The banner supplier comes from proxykey49, and the result
 * goes under proxykey59. The banner step must have stored proxykey49 before this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1899082837 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        ConsoleRuntimeConfig consoleConfig = Config.ConsoleRuntimeConfig;
        RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleConfigValue);
        LogConfig logConfig = Config.LogConfig_2;
        LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
        DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // No filter classes are registered by name, so the discovered components carry an empty
        // map.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        LinkedHashMap categoryDefaultMinLevels = new LinkedHashMap();
        // These lists all stay empty, so initializeLogging gets no extra handlers, named handlers
        // or console, file or syslog formatters.
        ArrayList additionalHandlers = new ArrayList();
        ArrayList additionalNamedHandlers = new ArrayList();
        ArrayList possibleConsoleFormatters = new ArrayList();
        ArrayList possibleFileFormatters = new ArrayList();
        ArrayList possibleSyslogFormatters = new ArrayList();
        // The banner supplier stored by the banner step is cast to RuntimeValue in the call below;
        // another type would fail there.
        Object bannerSupplier = startupContext.getValue("proxykey49");
        // The launch mode is fixed here and not read at startup.
        LaunchMode launchMode = LaunchMode.NORMAL;
        startupContext.putValue("proxykey59", loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, null, additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, possibleSyslogFormatters, (RuntimeValue) bannerSupplier, launchMode, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
