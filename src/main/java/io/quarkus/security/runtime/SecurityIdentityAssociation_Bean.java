/*
 * Describes the SecurityIdentityAssociation bean to the ArC container: the types it can be
 * injected as, its request scope, its identifier, how a fresh instance is built and what get hands
 * to injection points. The proxy is made once with the bean, and every request instance comes from
 * create.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ArC bean for the request-scoped SecurityIdentityAssociation, the CurrentIdentityAssociation.
 * Route handlers take it once, outside any request, so get hands out the client proxy.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean {
  /**
   * Listing CurrentIdentityAssociation here lets an injection point of that interface resolve to
   * this bean.
   */
  private final Set types = Set.of(SecurityIdentityAssociation.class, CurrentIdentityAssociation.class, Object.class);

  /**
   * Made once per bean object; the proxy keeps no instance of its own, only this bean, which it
   * hands to the request context on each call.
   */
  private final SecurityIdentityAssociation_ClientProxy proxy = new SecurityIdentityAssociation_ClientProxy(this);

  public String getIdentifier() {
    return "9f8cf54d6d7327433a3106bc186ed03460f0e61b";
  }

  public SecurityIdentityAssociation create(CreationalContext creationalContext) {
    SecurityIdentityAssociation beanInstance = new SecurityIdentityAssociation();
    // Each request instance takes the IdentityProviderManager from the container when it is
    // created and keeps that reference for its own life.
    beanInstance.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
    return beanInstance;
  }

  public SecurityIdentityAssociation get(CreationalContext creationalContext) {
    return this.proxy;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return SecurityIdentityAssociation.class;
  }
}
