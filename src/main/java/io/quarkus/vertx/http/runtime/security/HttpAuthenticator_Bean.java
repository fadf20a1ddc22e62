/*
 * Describes the HttpAuthenticator bean to ArC. create passes the authentication mechanisms and
 * identity providers to the constructor, then sets the identity provider manager and the
 * path-matching policy on the new instance. get returns the single instance held by the
 * application context.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ArC bean for the application-scoped HttpAuthenticator of the authentication filter. With no
 * authentication mechanism beans it authenticates nobody, and callers stay anonymous.
 */
public class HttpAuthenticator_Bean implements InjectableBean {
  private final Set types = Set.of(HttpAuthenticator.class, Object.class);

  public String getIdentifier() {
    return "7e26879edd3dd12800119ca41da01f90a092e280";
  }

  public HttpAuthenticator create(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    // Both constructor arguments are lazy selections: they hold every HttpAuthenticationMechanism
    // and IdentityProvider bean and resolve them when iterated, not here.
    HttpAuthenticator beanInstance = new HttpAuthenticator(container.select(HttpAuthenticationMechanism.class), (javax.enterprise.inject.Instance)container.select(IdentityProvider.class));
    // The manager, unlike the selections, is resolved eagerly, once, while the authenticator is
    // built.
    beanInstance.identityProviderManager = container.instance(IdentityProviderManager.class).get();
    // This is a selection as well, so the path-matching policy bean is only obtained when the
    // authenticator asks for it.
    beanInstance.pathMatchingPolicy = container.select(PathMatchingHttpSecurityPolicy.class);
    return beanInstance;
  }

  public HttpAuthenticator get(CreationalContext creationalContext) {
    // The application context runs create on the first call and returns that instance afterwards.
    return (HttpAuthenticator)Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return HttpAuthenticator.class;
  }
}
