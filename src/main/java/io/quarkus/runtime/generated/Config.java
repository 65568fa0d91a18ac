/*
 * Builds the application's configuration once, when the class is first initialized, and exposes
 * the filled configuration roots as static fields. The static block creates a SmallRye config that
 * also maps the Kubernetes client settings under the quarkus.kubernetes-client prefix and
 * registers it for the context class loader. It then creates each root object and lets
 * ConfigInstantiator fill it from that config. ensureInitialized lets callers force all of this to
 * happen before they read any field.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Configuration roots read by the recorded startup steps. The runtime config is built from
 * application.properties, config/application.properties, the environment and system properties
 * under the prod profile, and installed as the application's config.
 */
public final class Config {

    /**
     * Volatile, so a thread other than the one that ran the static block sees the assigned root;
     * each field is set once, in the block below.
     */
    public static volatile RunTimeOperatorConfiguration RunTimeOperatorConfiguration;
    public static volatile BuildTimeOperatorConfiguration BuildTimeOperatorConfiguration;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig_2;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TlsConfig TlsConfig;

    static {
        // The block runs once per class loader, so configuration changed after that does not lead
        // to a new build here.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(KubernetesClientBuildConfig.class, "quarkus.kubernetes-client")
                .build();
        // Registering for the context class loader is what lets ConfigProvider.getConfig() on that
        // loader, as in ApplicationImpl.getName, return this instance.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        RunTimeOperatorConfiguration = new RunTimeOperatorConfiguration();
        ConfigInstantiator.handleObject(RunTimeOperatorConfiguration, config);
        BuildTimeOperatorConfiguration = new BuildTimeOperatorConfiguration();
        ConfigInstantiator.handleObject(BuildTimeOperatorConfiguration, config);
        BannerRuntimeConfig = new BannerRuntimeConfig();
        ConfigInstantiator.handleObject(BannerRuntimeConfig, config);
        ConsoleRuntimeConfig = new ConsoleRuntimeConfig();
        ConfigInstantiator.handleObject(ConsoleRuntimeConfig, config);
        LogConfig_2 = new LogConfig();
        ConfigInstantiator.handleObject(LogConfig_2, config);
        LogBuildTimeConfig = new LogBuildTimeConfig();
        ConfigInstantiator.handleObject(LogBuildTimeConfig, config);
        ShutdownConfig = new ShutdownConfig();
        ConfigInstantiator.handleObject(ShutdownConfig, config);
        ThreadPoolConfig = new ThreadPoolConfig();
        ConfigInstantiator.handleObject(ThreadPoolConfig, config);
        TlsConfig = new TlsConfig();
        ConfigInstantiator.handleObject(TlsConfig, config);
    }

    /**
     * Empty; calling any static method of the class triggers the static block above if it has not
     * run yet.
     */
    public static void ensureInitialized() {
    }
}
