/*
 * Completes the HTTP router setup at startup. It creates a graceful shutdown handler, passes both
 * routers and the root "/q/" to mountFrameworkRouter, wraps three context handlers in prioritised
 * filters, and hands everything to VertxHttpRecorder.finalizeRouter. The routers come from
 * proxykey144 and proxykey146 and the CORS handler from proxykey48, so the initializeRouter and
 * cors steps must have stored them before deploy runs. The result array holds intermediate objects
 * by slot, sized 13 for slots 0 to 12.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
         Object[] result = new Object[13];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxHttpRecorder();
         Object recorder = result[0];
         Object gracefulShutdownHandler = ((VertxHttpRecorder)recorder).createGracefulShutdownHandler();
         // The handler is stored under proxykey148 and read back from the same key as the
         // GracefulShutdownFilter argument of finalizeRouter, so this put must come before that
         // read.
         startupContext.putValue("proxykey148", gracefulShutdownHandler);
         // Routers created by the initializeRouter step
         Object mainRouter = startupContext.getValue("proxykey144");
         Object frameworkRouter = startupContext.getValue("proxykey146");
         // The framework router, which initializeRouter fills with the health and metrics routes,
         // is passed with the main router to mountFrameworkRouter under this root path.
         Object frameworkRootPath = "/q/";
         ((VertxHttpRecorder)recorder).mountFrameworkRouter((io.quarkus.runtime.RuntimeValue)mainRouter, (io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.lang.String)frameworkRootPath);
         // Capacity 3 matches the three filters added below. The list keeps insertion order
         // (first, second, CORS), which is not priority order (200, 100, 300), so the priority
         // travels with each filter rather than with its position.
         result[7] = new java.util.ArrayList(3);
         result[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
         Object firstFilter = result[1];
         Object firstHandler = startupContext.getValue("proxykey36");
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)firstFilter).setHandler((io.vertx.core.Handler)firstHandler);
         Object firstPriority = 200;
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)firstFilter).setPriority((java.lang.Integer)firstPriority);
         // Slots 2, 4 and 6 hold the finished filters so that the list-building block can read
         // them back by index.
         result[2] = firstFilter;
         result[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
         Object secondFilter = result[3];
         Object secondHandler = startupContext.getValue("proxykey37");
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)secondFilter).setHandler((io.vertx.core.Handler)secondHandler);
         Object secondPriority = 100;
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)secondFilter).setPriority((java.lang.Integer)secondPriority);
         result[4] = secondFilter;
         result[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
         Object corsFilter = result[5];
         Object corsHandler = startupContext.getValue("proxykey48");
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setHandler((io.vertx.core.Handler)corsHandler);
         Object corsPriority = 300;
         ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setPriority((java.lang.Integer)corsPriority);
         result[6] = corsFilter;
         Object filters = result[7];
         Object firstEntry = result[2];
         ((java.util.Collection)filters).add(firstEntry);
         Object secondEntry = result[4];
         ((java.util.Collection)filters).add(secondEntry);
         Object thirdEntry = result[6];
         ((java.util.Collection)filters).add(thirdEntry);
         // result[7] and result[8] refer to the same list object; filterList below reads slot 8.
         result[8] = filters;
         result[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
         // The empty Optional is passed as the sixth argument of finalizeRouter, while the main
         // router itself goes in as httpRouter, read from proxykey144.
         result[10] = java.util.Optional.empty();
         result[11] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
         result[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;
         // The launch mode, the root path "/", requireBodyHandler false and a null argument are
         // fixed values here rather than read from the context or from configuration.
         io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
         Object beanContainer = startupContext.getValue("proxykey132");
         Object defaultRouteHandler = startupContext.getValue("proxykey134");
         Object filterList = result[8];
         Object vertx = startupContext.getValue("proxykey68");
         Object liveReloadConfig = result[9];
         Object mainRouterRuntimeValue = result[10];
         Object httpRouter = startupContext.getValue("proxykey144");
         Boolean requireBodyHandler = false;
         Object httpConfiguration = result[11];
         Object gracefulShutdownFilter = startupContext.getValue("proxykey148");
         Object shutdownConfig = result[12];
         // The bean container, default route consumer, Vert.x supplier and executor come from keys
         // this class never writes, so they must already be in the context when this step runs.
         Object executor = startupContext.getValue("proxykey66");
         ((VertxHttpRecorder)recorder).finalizeRouter((io.quarkus.arc.runtime.BeanContainer)beanContainer, (java.util.function.Consumer)defaultRouteHandler, (java.util.List)filterList, (java.util.function.Supplier)vertx, (io.quarkus.runtime.LiveReloadConfig)liveReloadConfig, (java.util.Optional)mainRouterRuntimeValue, (io.quarkus.runtime.RuntimeValue)httpRouter, "/", launchMode, (java.lang.Boolean)requireBodyHandler, null, (io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfiguration, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig)shutdownConfig, (java.util.concurrent.Executor)executor);
    }
}
