/*
 * Registers AuthorizationController with ArC as a singleton: create builds it with no
 * dependencies, and get fetches the single instance from the singleton context.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * ArC bean for the singleton AuthorizationController, which keeps authorization on.
 */
public class AuthorizationController_Bean implements InjectableBean {
  private final Set types = Set.of(AuthorizationController.class, Object.class);

  public String getIdentifier() {
    return "6b54be673e3be3d8831b2b946020feccea81e3c5";
  }

  public AuthorizationController create(CreationalContext creationalContext) {
    return new AuthorizationController();
  }

  public AuthorizationController get(CreationalContext creationalContext) {
    // The singleton context calls create only the first time and returns that same instance on
    // every later call.
    return (AuthorizationController)Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return AuthorizationController.class;
  }
}
