/*
 * Builds the CORS handler from the HTTP runtime configuration through CORSRecorder and stores it
 * in the startup context under proxykey48. The finalizeRouter step reads it back from that key and
 * wraps it in a filter with priority 300, so this step has to run first. deploy names the step and
 * then calls deploy_0, which fills a two-slot result array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
         Object[] result = new Object[2];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
         result[0] = new CORSRecorder();
         Object httpConfiguration = result[1];
         Object corsHandler = ((CORSRecorder)result[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfiguration);
         // Shared through the context so later steps can register it as a filter
         startupContext.putValue("proxykey48", corsHandler);
    }
}
