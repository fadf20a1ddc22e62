/*
 * Asks one metrics recorder twice for a handler of the same path and publishes the two results
 * under separate keys, one for the wildcard route and one for the exact route.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

/**
 * Stores the handlers of /metrics/* (proxykey136) and /metrics (proxykey137), which
 * initializeRouter adds to the framework router. Both serve the metrics below /q/metrics.
 */
public class SmallRyeMetricsProcessor$createRoute_1606649290 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
         // One slot, for the recorder, is enough because both handlers go straight to the startup
         // context.
         Object[] result = new Object[1];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new SmallRyeMetricsRecorder();
         // Both handlers get this root; only the route they are added under differs.
         Object metricsPath = "/q/metrics";
         Object wildcardHandler = ((SmallRyeMetricsRecorder)result[0]).handler((java.lang.String)metricsPath);
         startupContext.putValue("proxykey136", wildcardHandler);
         Object handler = ((SmallRyeMetricsRecorder)result[0]).handler((java.lang.String)metricsPath);
         startupContext.putValue("proxykey137", handler);
    }
}
