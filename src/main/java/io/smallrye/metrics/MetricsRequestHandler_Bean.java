/*
 * Registers MetricsRequestHandler with ArC as an application-scoped bean: create builds a plain
 * instance with nothing injected, and get returns the instance the application context holds.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ArC bean for the application-scoped MetricsRequestHandler that the metrics handlers export through.
 */
public class MetricsRequestHandler_Bean implements InjectableBean {
  private final Set types = Set.of(MetricsRequestHandler.class, Object.class);

  public String getIdentifier() {
    return "8a091810fbf8d37a6434ac899780042d9e2bb341";
  }

  public MetricsRequestHandler create(CreationalContext creationalContext) {
    return new MetricsRequestHandler();
  }

  public MetricsRequestHandler get(CreationalContext creationalContext) {
    // The application context runs create on the first call and returns that same instance
    // afterwards.
    return (MetricsRequestHandler)Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return MetricsRequestHandler.class;
  }
}
