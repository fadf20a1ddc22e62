/*
 * Configures the shared Vert.x supplier from proxykey68 with two empty maps, NORMAL launch mode
 * and the shutdown context. It then calls forceStart with the same key's value and stores the
 * result under proxykey107. configureVertx is called before forceStart, and both read their
 * supplier from the context rather than from a local.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
         Object[] result = new Object[5];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         // Slots 1 and 2 hold the same consumer-configuration map, and slots 3 and 4 hold the same
         // codec map; both maps are empty when passed to configureVertx.
         result[1] = new java.util.HashMap();
         result[2] = result[1];
         result[3] = new java.util.HashMap();
         result[4] = result[3];
         result[0] = new VertxRecorder();
         Object vertx = startupContext.getValue("proxykey68");
         Object consumerConfigurations = result[2];
         io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
         Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
         Object codecByClass = result[4];
         Object recorder = result[0];
         ((VertxRecorder)recorder).configureVertx((java.util.function.Supplier)vertx, (java.util.Map)consumerConfigurations, launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.Map)codecByClass);
         Object startVertx = startupContext.getValue("proxykey68");
         Object startedVertx = ((VertxRecorder)recorder).forceStart((java.util.function.Supplier)startVertx);
         startupContext.putValue("proxykey107", startedVertx);
    }
}
