package org.kie.kogito.index.vertx;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.vertx.ext.web.RoutingContext;

/**
 * Route handler of BlockingGraphqlRouterProducer.apolloWSHandler, the order-1 route on /graphql that
 * addAdditionalRoutes creates by this class name. It takes the bean by its identifier.
 */
public class BlockingGraphqlRouterProducer_RouteHandler_apolloWSHandler_08a09272f869f08e6baa194b6ae486ffb063912a extends RouteHandler {
  private final InjectableBean bean = Arc.container().bean("8c1dbee18bf6a86c165442f335738e367bec26c4");

  public void invoke(RoutingContext routingContext) {
    ((BlockingGraphqlRouterProducer)Arc.container().instance(this.bean).get()).apolloWSHandler(routingContext);
  }
}
