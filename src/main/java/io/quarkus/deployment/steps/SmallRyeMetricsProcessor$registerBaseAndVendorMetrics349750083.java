/*
 * Registers the base metrics and then the vendor metrics through a single recorder. It publishes
 * nothing to the startup context, so later steps see its effect only through the metric
 * registries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

/**
 * Creates the base and vendor metric registries with the JVM metrics in them.
 */
public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
         // Only the recorder needs a slot, since neither call's result is kept.
         Object[] result = new Object[1];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new SmallRyeMetricsRecorder();
         ((SmallRyeMetricsRecorder)result[0]).registerBaseMetrics();
         ((SmallRyeMetricsRecorder)result[0]).registerVendorMetrics();
    }
}
