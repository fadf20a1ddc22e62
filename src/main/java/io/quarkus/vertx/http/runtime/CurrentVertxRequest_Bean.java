package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ArC bean for the request-scoped CurrentVertxRequest. Route handlers take it once, outside any
 * request, so get hands out the client proxy and create makes the instance of each request.
 */
public class CurrentVertxRequest_Bean implements InjectableBean {
  private final Set types = Set.of(CurrentVertxRequest.class, Object.class);

  private final CurrentVertxRequest_ClientProxy proxy = new CurrentVertxRequest_ClientProxy(this);

  public String getIdentifier() {
    return "0dc626a02b26a03bed2f4679f54a97592fc761ab";
  }

  public CurrentVertxRequest create(CreationalContext creationalContext) {
    return new CurrentVertxRequest();
  }

  public CurrentVertxRequest get(CreationalContext creationalContext) {
    return this.proxy;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return CurrentVertxRequest.class;
  }
}
