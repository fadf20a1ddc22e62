/*
 * Builds a body handler from the runtime HTTP configuration and publishes it for later routing
 * steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Stores the body handler under proxykey52, for the GraphQL routes of addAdditionalRoutes.
 */
public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
         Object[] result = new Object[2];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxHttpRecorder();
         // Config.readConfig fills this HttpConfiguration root from the quarkus.http properties.
         // The build-time root shares that prefix but is a separate object.
         result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
         Object bodyHandler = ((VertxHttpRecorder)result[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1]);
         startupContext.putValue("proxykey52", bodyHandler);
    }
}
