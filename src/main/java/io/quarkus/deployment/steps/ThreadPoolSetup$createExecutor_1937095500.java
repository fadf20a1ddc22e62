/*
 * Builds the worker executor from the quarkus.thread-pool settings, a Vert.x thread factory and
 * the Vert.x context handler. It publishes the executor for the Vert.x core build step, which
 * reads proxykey66 and so must run after this one, as ApplicationImpl orders them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Creates the worker thread pool, with Vert.x threads and the Vert.x context handler, and stores it
 * under proxykey66. Blocking routes run on it.
 */
public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
         Object[] result = new Object[3];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxCoreRecorder();
         // The same NORMAL mode goes to the thread factory and to the executor set-up.
         io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
         Object threadFactory = ((VertxCoreRecorder)result[0]).createThreadFactory(launchMode);
         Object contextHandler = ((VertxCoreRecorder)result[0]).executionContextHandler();
         result[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
         result[2] = new ExecutorRecorder();
         Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
         // The executor is given the shutdown context stored under its class name, along with the
         // configuration, the mode and the two Vert.x pieces.
         Object executor = ((ExecutorRecorder)result[2]).setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.runtime.ThreadPoolConfig)result[1], launchMode, (java.util.concurrent.ThreadFactory)threadFactory, (org.jboss.threads.ContextHandler)contextHandler);
         startupContext.putValue("proxykey66", executor);
    }
}
