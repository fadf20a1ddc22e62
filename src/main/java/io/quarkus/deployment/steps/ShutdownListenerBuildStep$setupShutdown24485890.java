package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * Hands the graceful shutdown filter that finalizeRouter stored under proxykey148 to the shutdown
 * recorder, so that it hears of shutdown before the application stops.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
         Object[] result = new Object[2];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new java.util.ArrayList(1);
         Object gracefulShutdownFilter = startupContext.getValue("proxykey148");
         ((java.util.Collection)result[0]).add(gracefulShutdownFilter);
         result[1] = io.quarkus.runtime.generated.Config.ShutdownConfig;
         new ShutdownRecorder().setListeners((java.util.List)result[0], (io.quarkus.runtime.shutdown.ShutdownConfig)result[1]);
    }
}
