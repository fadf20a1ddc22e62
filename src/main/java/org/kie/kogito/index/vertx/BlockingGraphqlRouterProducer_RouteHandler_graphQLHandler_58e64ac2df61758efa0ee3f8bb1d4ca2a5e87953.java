package org.kie.kogito.index.vertx;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.vertx.ext.web.RoutingContext;

/**
 * Route handler of BlockingGraphqlRouterProducer.graphQLHandler, the order-2 route on /graphql that
 * addAdditionalRoutes creates by this class name. It takes the bean by its identifier.
 */
public class BlockingGraphqlRouterProducer_RouteHandler_graphQLHandler_58e64ac2df61758efa0ee3f8bb1d4ca2a5e87953 extends RouteHandler {
  private final InjectableBean bean = Arc.container().bean("8c1dbee18bf6a86c165442f335738e367bec26c4");

  public void invoke(RoutingContext routingContext) {
    ((BlockingGraphqlRouterProducer)Arc.container().instance(this.bean).get()).graphQLHandler(routingContext);
  }
}
