/*
 * Describes the HttpAuthorizer bean to ArC. create gives the constructor a selection of security
 * policies, then sets the authenticator, identity provider manager and authorization controller
 * taken from the container. get returns the one instance from the singleton context.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * ArC bean for the singleton HttpAuthorizer of the permission filter. Its policies are the
 * HttpSecurityPolicy beans, the path-matching policy among them.
 */
public class HttpAuthorizer_Bean implements InjectableBean {
  private final Set types = Set.of(HttpAuthorizer.class, Object.class);

  public String getIdentifier() {
    return "8096923868874f92c212a7f170796a6095d87479";
  }

  public HttpAuthorizer create(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    // The policies reach the constructor as a lazy selection, not as a fixed list, so they are
    // resolved when the authorizer iterates it.
    HttpAuthorizer beanInstance = new HttpAuthorizer(container.select(HttpSecurityPolicy.class));
    // These three references are taken once, when the singleton is built, and are kept for its
    // whole life.
    beanInstance.httpAuthenticator = container.instance(HttpAuthenticator.class).get();
    beanInstance.identityProviderManager = container.instance(IdentityProviderManager.class).get();
    beanInstance.controller = container.instance(AuthorizationController.class).get();
    return beanInstance;
  }

  public HttpAuthorizer get(CreationalContext creationalContext) {
    return (HttpAuthorizer)Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return HttpAuthorizer.class;
  }
}
