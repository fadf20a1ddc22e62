/*
 * Registers RouterProducer with ArC as a singleton: create builds a plain instance with nothing
 * injected, and get fetches the single instance from the singleton context.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * ArC bean for the singleton RouterProducer, to which finalizeRouter hands the application router.
 */
public class RouterProducer_Bean implements InjectableBean {
  private final Set types = Set.of(RouterProducer.class, Object.class);

  public String getIdentifier() {
    return "51b7c9b72b5f390e67a8a2aa870eb4f820cb4bde";
  }

  public RouterProducer create(CreationalContext creationalContext) {
    return new RouterProducer();
  }

  public RouterProducer get(CreationalContext creationalContext) {
    // Only the first call causes create to run; later calls get the same instance back.
    return (RouterProducer)Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return RouterProducer.class;
  }
}
