/*
 * Computes the event loop thread count from the quarkus.vertx settings through a new core recorder
 * and publishes it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the supplier of the event loop count under proxykey56; openSocket starts as many HTTP
 * verticles.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
         // Two slots: the recorder and the Vert.x configuration.
         Object[] result = new Object[2];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxCoreRecorder();
         result[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
         // The value is published as returned, without a cast, for later steps to read under
         // proxykey56.
         Object eventLoops = ((VertxCoreRecorder)result[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)result[1]);
         startupContext.putValue("proxykey56", eventLoops);
    }
}
