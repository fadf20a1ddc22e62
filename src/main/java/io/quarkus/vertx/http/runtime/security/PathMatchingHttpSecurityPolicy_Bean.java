/*
 * Registers PathMatchingHttpSecurityPolicy with ArC as a singleton: create builds it with no
 * injected fields, and get fetches the single instance from the singleton context.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * ArC bean for the singleton PathMatchingHttpSecurityPolicy, which holds the configured permissions.
 */
public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean {
  /**
   * Listing HttpSecurityPolicy here is what lets a selection of HttpSecurityPolicy beans, such as
   * the one HttpAuthorizer_Bean makes, include this bean.
   */
  private final Set types = Set.of(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class);

  public String getIdentifier() {
    return "c1dc02ff1f418f943193f6c41a3f32397d3099b2";
  }

  public PathMatchingHttpSecurityPolicy create(CreationalContext creationalContext) {
    return new PathMatchingHttpSecurityPolicy();
  }

  public PathMatchingHttpSecurityPolicy get(CreationalContext creationalContext) {
    // The singleton context runs create once and hands back that instance thereafter.
    return (PathMatchingHttpSecurityPolicy)Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return PathMatchingHttpSecurityPolicy.class;
  }
}
