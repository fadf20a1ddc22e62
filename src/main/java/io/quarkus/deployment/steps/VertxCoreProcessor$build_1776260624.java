/*
 * Configures Vert.x from the quarkus.vertx settings, with the worker executor of the thread pool
 * step and an empty customizer list, then publishes the result for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Configures the Vert.x instance on the executor from proxykey66 and stores its supplier under
 * proxykey68. Vert.x itself starts when the supplier is first asked.
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
         // Three slots: the recorder, the Vert.x configuration and the customizer list.
         Object[] result = new Object[3];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxCoreRecorder();
         result[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
         // No options customizers
         result[2] = new java.util.ArrayList(0);
         io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
         Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
         // Published by ThreadPoolSetup's step, which ApplicationImpl runs two steps earlier; this
         // step must stay after it.
         Object executor = startupContext.getValue("proxykey66");
         // The executor is cast to ExecutorService; configureVertx also takes the shutdown context
         // and the NORMAL launch mode.
         Object vertx = ((VertxCoreRecorder)result[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)result[1], launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.List)result[2], (java.util.concurrent.ExecutorService)executor);
         startupContext.putValue("proxykey68", vertx);
    }
}
