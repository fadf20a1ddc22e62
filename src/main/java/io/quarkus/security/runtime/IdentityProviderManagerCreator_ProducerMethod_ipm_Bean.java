/*
 * Describes the IdentityProviderManager bean to ArC. create builds a new
 * IdentityProviderManagerCreator, fills its provider and augmentor fields from the container and
 * returns its ipm result, while get goes through the application context so that instance is
 * shared.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ArC bean for the application-scoped IdentityProviderManager that
 * IdentityProviderManagerCreator.ipm produces: the identity provider beans, and the anonymous
 * identity provider where none of them is one.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_Bean implements InjectableBean {
  /**
   * The bean can be injected as IdentityProviderManager or as Object.
   */
  private final Set types = Set.of(IdentityProviderManager.class, Object.class);

  public String getIdentifier() {
    return "7a8805a7e068d110959584fc49ea43e7276af5df";
  }

  public IdentityProviderManager create(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    IdentityProviderManagerCreator declaringInstance = new IdentityProviderManagerCreator();
    // The fields are set directly rather than injected, so they must be set before ipm is called;
    // the select result is cast to the raw Instance type.
    declaringInstance.identityProviders = (javax.enterprise.inject.Instance)container.select(IdentityProvider.class);
    declaringInstance.augmentors = container.select(SecurityIdentityAugmentor.class);
    return declaringInstance.ipm();
  }

  public IdentityProviderManager get(CreationalContext creationalContext) {
    // The application context returns its existing instance for this bean or calls create to make
    // one.
    return (IdentityProviderManager)Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public Class getBeanClass() {
    return IdentityProviderManagerCreator.class;
  }
}
