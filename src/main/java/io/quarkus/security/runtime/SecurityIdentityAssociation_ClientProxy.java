/*
 * Forwards both setIdentity overloads to the SecurityIdentityAssociation of the current request,
 * which is looked up afresh through the container on every call.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Context;

/**
 * Client proxy of SecurityIdentityAssociation: each call goes to the instance of the active request.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation {
  private final SecurityIdentityAssociation_Bean bean;

  public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
    this.bean = bean;
  }

  private SecurityIdentityAssociation arc$delegate() {
    Context context = Arc.container().getActiveContext(RequestScoped.class);
    // With no active request context, for example on a thread outside request handling, the call
    // fails with ContextNotActiveException naming the bean class.
    if (context == null)
      throw new ContextNotActiveException("No active request context for " + this.bean.getBeanClass().getName()); 
    // The request context returns the instance it already holds for this request, or builds one
    // through the bean's create on first use within the request.
    return (SecurityIdentityAssociation)context.get(this.bean, new CreationalContextImpl(this.bean));
  }

  public void setIdentity(SecurityIdentity identity) {
    arc$delegate().setIdentity(identity);
  }

  public void setIdentity(Uni<SecurityIdentity> identity) {
    arc$delegate().setIdentity(identity);
  }
}
