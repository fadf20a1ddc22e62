/*
 * Forwards setCurrent to the CurrentVertxRequest of the active request, looked up through the
 * container on every call, and returns whatever that instance returns.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Context;

/**
 * Client proxy of CurrentVertxRequest: each call goes to the instance of the active request.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {
  private final CurrentVertxRequest_Bean bean;

  public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
    this.bean = bean;
  }

  private CurrentVertxRequest arc$delegate() {
    Context context = Arc.container().getActiveContext(RequestScoped.class);
    // Outside a request context the call throws ContextNotActiveException, with the bean class
    // name in its message.
    if (context == null)
      throw new ContextNotActiveException("No active request context for " + this.bean.getBeanClass().getName()); 
    // Within one request the context reuses its instance; the next request gets a new one from the
    // bean's create.
    return (CurrentVertxRequest)context.get(this.bean, new CreationalContextImpl(this.bean));
  }

  public CurrentVertxRequest setCurrent(RoutingContext current) {
    return arc$delegate().setCurrent(current);
  }
}
