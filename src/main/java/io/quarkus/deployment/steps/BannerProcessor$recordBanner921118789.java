package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Wraps the runtime banner configuration in a RuntimeValue and has BannerRecorder build a banner
 * supplier from the fixed text. The supplier is stored under proxykey49, where the logging setup
 * step picks it up, so this step must run first.
 */
public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        BannerRuntimeConfig bannerConfig = Config.BannerRuntimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue(bannerConfig);
        // The banner is a Java string literal with escaped backslashes and newlines, so any edit
        // has to keep that escaping for the text to line up.
        startupContext.putValue("proxykey49", new BannerRecorder(runtimeValue).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
