package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * Sets up the log handlers from the log configuration. Until this step runs, records wait in the
 * delayed handler and nothing is printed, so it runs first.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
         Object[] result = new Object[5];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new LoggingSetupRecorder();
         result[1] = io.quarkus.runtime.generated.Config.LogConfig;
         result[2] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
         result[3] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
         // No extra handlers, named handlers or formatters, no banner and no web log stream.
         result[4] = java.util.Collections.emptyList();
         Object noneAdded = result[4];
         io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
         ((LoggingSetupRecorder)result[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig)result[1], (io.quarkus.runtime.logging.LogBuildTimeConfig)result[2], (io.quarkus.runtime.console.ConsoleRuntimeConfig)result[3], false, null, (java.util.List)noneAdded, (java.util.List)noneAdded, (java.util.List)noneAdded, null, launchMode);
    }
}
