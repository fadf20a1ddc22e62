/*
 * Reads the configuration, then deploys a fixed list of start-up steps one after another into a
 * shared StartupContext. Each step publishes values under keys for the steps after it, and
 * stopping closes that context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application that Quarkus.run loads by this name. doStart reads the configuration and deploys
 * the start-up steps in order; doStop closes their context, which runs their shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Set by doStart and read by doStop, so doStop needs doStart to have run first.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        // Must come before any step, since the steps read the static roots this fills.
        io.quarkus.runtime.generated.Config.readConfig();
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // Order matters because steps read keys that earlier steps publish. The ArC step runs
        // before HTTP security, the thread pool step before the Vert.x build, and the metrics
        // route step before initializeRouter.
        StartupTask[] steps = { new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238(),
                new ArcProcessor$generateResources_1025303321(), new ThreadPoolSetup$createExecutor_1937095500(),
                new VertxCoreProcessor$eventLoopCount1012482323(), new VertxCoreProcessor$build_1776260624(),
                new VertxHttpProcessor$bodyHandler1204734842(), new HttpSecurityProcessor$setupAuthenticationMechanisms1519680023(),
                new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083(), new SmallRyeMetricsProcessor$createRoute_1606649290(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(), new VertxProcessor$build609260703(),
                new VertxWebProcessor$addAdditionalRoutes1149221838(), new VertxHttpProcessor$cors_1956812358(),
                new VertxHttpProcessor$initializeRouter_2005395277(), new VertxHttpProcessor$finalizeRouter_617594651(),
                new VertxHttpProcessor$openSocket_2064782366(), new ShutdownListenerBuildStep$setupShutdown24485890() };
        // An exception from any step stops the loop and leaves doStart, so the steps after it are
        // not deployed.
        for (StartupTask step : steps) {
            step.deploy(context);
        }
        Timing.printStartupTime(null, null, "2.2.3.Final",
                "cdi, hibernate-orm, hibernate-orm-panache, jdbc-postgresql, security, smallrye-health, smallrye-metrics, vertx, vertx-web",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "process-query-service";
    }
}
