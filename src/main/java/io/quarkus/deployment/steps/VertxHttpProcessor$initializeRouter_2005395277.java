/*
 * Creates two routers from the shared Vert.x supplier, stores them as proxykey144 (main) and
 * proxykey146 (framework), and then registers routes on them through VertxHttpRecorder.addRoute.
 * Six health paths under /health and two metrics paths go on the framework router, each as a
 * BasicRoute built here. The two GraphQL routes go on the main router, using the route functions
 * and handlers that the addAdditionalRoutes step stored under proxykey121, 123, 124 and 125, so
 * that step must run first. Both routers are stored before any addRoute call, because every route
 * reads its router back from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
         Object[] result = new Object[29];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxHttpRecorder();
         // Both initializeRouter calls receive the supplier read from proxykey68; the result of
         // the first call becomes the main router and the result of the second becomes the
         // framework router.
         Object vertx = startupContext.getValue("proxykey68");
         Object recorder = result[0];
         Object mainRouter = ((VertxHttpRecorder)recorder).initializeRouter((java.util.function.Supplier)vertx);
         // Storing the router before any route is added lets every later addRoute in this method,
         // and the finalizeRouter step, fetch it by key.
         startupContext.putValue("proxykey144", mainRouter);
         Object frameworkVertx = startupContext.getValue("proxykey68");
         Object frameworkRouter = ((VertxHttpRecorder)recorder).initializeRouter((java.util.function.Supplier)frameworkVertx);
         startupContext.putValue("proxykey146", frameworkRouter);
         // Health endpoints on the framework router
         result[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
         // Each health route uses four slots: the route at n, a copy at n+1, the handler at n+2
         // and a copy at n+3. For /health that is slots 1 to 4, and the call reads the route and
         // handler back from slots 2 and 4.
         Object healthRoute = result[1];
         // The path is relative to the framework router, which finalizeRouter later passes to
         // mountFrameworkRouter together with the root "/q/".
         Object healthPath = "/health";
         ((io.quarkus.vertx.http.runtime.BasicRoute)healthRoute).setPath((java.lang.String)healthPath);
         result[2] = healthRoute;
         result[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
         Object healthHandler = result[3];
         result[4] = healthHandler;
         // The router is looked up again by key rather than taken from the frameworkRouter local;
         // both refer to the value stored under proxykey146.
         Object healthRouter = startupContext.getValue("proxykey146");
         Object healthRouteFunction = result[2];
         Object healthRouteHandler = result[4];
         // BasicRoute is cast to Function for addRoute, so it serves as the route function that
         // carries the path set above.
         io.quarkus.vertx.http.runtime.HandlerType handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)healthRouter, (java.util.function.Function)healthRouteFunction, (io.vertx.core.Handler)healthRouteHandler, handlerType);
         result[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object livenessRoute = result[5];
         Object livenessPath = "/health/live";
         ((io.quarkus.vertx.http.runtime.BasicRoute)livenessRoute).setPath((java.lang.String)livenessPath);
         result[6] = livenessRoute;
         // Each health path gets a new instance of its own SmallRye handler class; no handler
         // instance is shared between two routes.
         result[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
         Object livenessHandler = result[7];
         result[8] = livenessHandler;
         Object livenessRouter = startupContext.getValue("proxykey146");
         Object livenessRouteFunction = result[6];
         Object livenessRouteHandler = result[8];
         // handlerType is one shared local variable and is reassigned before each addRoute. Every
         // route in this method is BLOCKING but the GraphQL WebSocket route.
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)livenessRouter, (java.util.function.Function)livenessRouteFunction, (io.vertx.core.Handler)livenessRouteHandler, handlerType);
         // /health/ready follows the same four-slot pattern in slots 9 to 12, then /health/group
         // in 13 to 16, /health/well in 17 to 20 and /health/started in 21 to 24.
         result[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object readinessRoute = result[9];
         Object readinessPath = "/health/ready";
         ((io.quarkus.vertx.http.runtime.BasicRoute)readinessRoute).setPath((java.lang.String)readinessPath);
         result[10] = readinessRoute;
         result[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
         Object readinessHandler = result[11];
         result[12] = readinessHandler;
         Object readinessRouter = startupContext.getValue("proxykey146");
         Object readinessRouteFunction = result[10];
         Object readinessRouteHandler = result[12];
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)readinessRouter, (java.util.function.Function)readinessRouteFunction, (io.vertx.core.Handler)readinessRouteHandler, handlerType);
         result[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object groupRoute = result[13];
         Object groupPath = "/health/group";
         ((io.quarkus.vertx.http.runtime.BasicRoute)groupRoute).setPath((java.lang.String)groupPath);
         result[14] = groupRoute;
         result[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
         Object groupHandler = result[15];
         result[16] = groupHandler;
         Object groupRouter = startupContext.getValue("proxykey146");
         Object groupRouteFunction = result[14];
         Object groupRouteHandler = result[16];
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)groupRouter, (java.util.function.Function)groupRouteFunction, (io.vertx.core.Handler)groupRouteHandler, handlerType);
         result[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object wellnessRoute = result[17];
         Object wellnessPath = "/health/well";
         ((io.quarkus.vertx.http.runtime.BasicRoute)wellnessRoute).setPath((java.lang.String)wellnessPath);
         result[18] = wellnessRoute;
         result[19] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
         Object wellnessHandler = result[19];
         result[20] = wellnessHandler;
         Object wellnessRouter = startupContext.getValue("proxykey146");
         Object wellnessRouteFunction = result[18];
         Object wellnessRouteHandler = result[20];
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)wellnessRouter, (java.util.function.Function)wellnessRouteFunction, (io.vertx.core.Handler)wellnessRouteHandler, handlerType);
         result[21] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object startupRoute = result[21];
         Object startupPath = "/health/started";
         ((io.quarkus.vertx.http.runtime.BasicRoute)startupRoute).setPath((java.lang.String)startupPath);
         result[22] = startupRoute;
         result[23] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
         Object startupHandler = result[23];
         result[24] = startupHandler;
         Object startupRouter = startupContext.getValue("proxykey146");
         Object startupRouteFunction = result[22];
         Object startupRouteHandler = result[24];
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)startupRouter, (java.util.function.Function)startupRouteFunction, (io.vertx.core.Handler)startupRouteHandler, handlerType);
         // GraphQL routes created by the addAdditionalRoutes step, on the main router
         Object apolloRouter = startupContext.getValue("proxykey144");
         // proxykey123 holds a route function built from a RouteMatcher for /graphql with order 1,
         // and proxykey125 holds one for the same path with order 2. The two GraphQL routes
         // therefore share a path and differ only in order, handler and handler type.
         Object apolloRouteFunction = startupContext.getValue("proxykey123");
         Object apolloHandler = startupContext.getValue("proxykey121");
         // NORMAL: the WebSocket upgrade must happen on the event loop, before the body handler
         // has let the request end.
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)apolloRouter, (java.util.function.Function)apolloRouteFunction, (io.vertx.core.Handler)apolloHandler, handlerType);
         // The main router is used again, from proxykey144; this route pairs the handler from
         // proxykey124 with the order-2 function from proxykey125.
         Object graphqlRouter = startupContext.getValue("proxykey144");
         Object graphqlRouteFunction = startupContext.getValue("proxykey125");
         Object graphqlHandler = startupContext.getValue("proxykey124");
         // Resetting to BLOCKING after the NORMAL GraphQL route is required: without it this
         // handler would also be registered as NORMAL, because handlerType keeps its last value.
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)graphqlRouter, (java.util.function.Function)graphqlRouteFunction, (io.vertx.core.Handler)graphqlHandler, handlerType);
         result[25] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object metricsWildcardRoute = result[25];
         Object metricsWildcardPath = "/metrics/*";
         ((io.quarkus.vertx.http.runtime.BasicRoute)metricsWildcardRoute).setPath((java.lang.String)metricsWildcardPath);
         result[26] = metricsWildcardRoute;
         // Like the health routes, the metrics routes go on the framework router from proxykey146.
         Object metricsWildcardRouter = startupContext.getValue("proxykey146");
         Object metricsWildcardRouteFunction = result[26];
         Object metricsWildcardHandler = startupContext.getValue("proxykey136");
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)metricsWildcardRouter, (java.util.function.Function)metricsWildcardRouteFunction, (io.vertx.core.Handler)metricsWildcardHandler, handlerType);
         result[27] = new io.quarkus.vertx.http.runtime.BasicRoute();
         Object metricsRoute = result[27];
         Object metricsPath = "/metrics";
         ((io.quarkus.vertx.http.runtime.BasicRoute)metricsRoute).setPath((java.lang.String)metricsPath);
         result[28] = metricsRoute;
         Object metricsRouter = startupContext.getValue("proxykey146");
         Object metricsRouteFunction = result[28];
         Object metricsHandler = startupContext.getValue("proxykey137");
         // This is the last route; slot 28 is the highest slot used, which matches the array size
         // of 29 set in deploy.
         handlerType = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
         ((VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)metricsRouter, (java.util.function.Function)metricsRouteFunction, (io.vertx.core.Handler)metricsHandler, handlerType);
    }
}
