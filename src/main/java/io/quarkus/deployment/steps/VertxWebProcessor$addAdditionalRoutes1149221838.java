/*
 * Builds two handlers and two route functions for the /graphql path and stores them in the startup
 * context, where initializeRouter adds them to the main router. For each route,
 * VertxWebRecorder.createHandler turns a handler class name into a handler, and
 * createRouteFunction combines a RouteMatcher with the body handler from proxykey52. The first
 * pair is stored as proxykey121 and proxykey123 with order 1, and the second as proxykey124 and
 * proxykey125 with order 2. One recorder instance serves both routes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class VertxWebProcessor$addAdditionalRoutes1149221838 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxWebProcessor.addAdditionalRoutes");
         Object[] result = new Object[11];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new VertxWebRecorder();
         Object recorder = result[0];
         Object apolloHandlerName = "org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_apolloWSHandler_08a09272f869f08e6baa194b6ae486ffb063912a";
         Object apolloHandler = ((VertxWebRecorder)recorder).createHandler((java.lang.String)apolloHandlerName);
         startupContext.putValue("proxykey121", apolloHandler);
         // Three empty arrays are passed as methods (slot 1), produces (slot 2) and consumes (slot
         // 3), so the matcher lists no HTTP method or media type for this route.
         result[1] = new java.lang.String[0];
         result[2] = new java.lang.String[0];
         result[3] = new java.lang.String[0];
         Object apolloProduces = result[2];
         Object apolloConsumes = result[3];
         Object apolloMethods = result[1];
         Object apolloPath = "/graphql";
         // The regex is null, so the route is described by the path alone.
         java.lang.String apolloRegex = null;
         // The order values, 1 here and 2 for the second route, are the only difference between
         // the two matchers.
         Object apolloOrder = 1;
         result[4] = new io.quarkus.vertx.web.runtime.RouteMatcher((java.lang.String)apolloPath, apolloRegex, (java.lang.String[])apolloProduces, (java.lang.String[])apolloConsumes, (java.lang.String[])apolloMethods, (java.lang.Integer)apolloOrder);
         Object apolloMatcher = result[4];
         result[5] = apolloMatcher;
         // Both route functions receive the body handler from proxykey52, which this class never
         // writes, so it must already be in the context when this step runs.
         Object apolloBodyHandler = startupContext.getValue("proxykey52");
         Object apolloRouteFunction = ((VertxWebRecorder)recorder).createRouteFunction((io.quarkus.vertx.web.runtime.RouteMatcher)apolloMatcher, (io.vertx.core.Handler)apolloBodyHandler);
         startupContext.putValue("proxykey123", apolloRouteFunction);
         // The recorder from slot 0 is reused under another local name; no second VertxWebRecorder
         // is created.
         Object graphqlRecorder = result[0];
         Object graphqlHandlerName = "org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_graphQLHandler_58e64ac2df61758efa0ee3f8bb1d4ca2a5e87953";
         Object graphqlHandler = ((VertxWebRecorder)graphqlRecorder).createHandler((java.lang.String)graphqlHandlerName);
         startupContext.putValue("proxykey124", graphqlHandler);
         // The second route repeats the layout in slots 6 to 10: methods in 6, produces in 7,
         // consumes in 8, and the matcher in 9 with its copy in 10.
         result[6] = new java.lang.String[0];
         result[7] = new java.lang.String[0];
         result[8] = new java.lang.String[0];
         Object graphqlProduces = result[7];
         Object graphqlConsumes = result[8];
         Object graphqlMethods = result[6];
         Object graphqlPath = "/graphql";
         java.lang.String graphqlRegex = null;
         Object graphqlOrder = 2;
         result[9] = new io.quarkus.vertx.web.runtime.RouteMatcher((java.lang.String)graphqlPath, graphqlRegex, (java.lang.String[])graphqlProduces, (java.lang.String[])graphqlConsumes, (java.lang.String[])graphqlMethods, (java.lang.Integer)graphqlOrder);
         Object graphqlMatcher = result[9];
         result[10] = graphqlMatcher;
         Object graphqlBodyHandler = startupContext.getValue("proxykey52");
         Object graphqlRouteFunction = ((VertxWebRecorder)graphqlRecorder).createRouteFunction((io.quarkus.vertx.web.runtime.RouteMatcher)graphqlMatcher, (io.vertx.core.Handler)graphqlBodyHandler);
         startupContext.putValue("proxykey125", graphqlRouteFunction);
    }
}
