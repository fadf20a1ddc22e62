/*
 * Tells ArC how to build and find the BlockingGraphqlRouterProducer. get returns the instance that
 * the application context holds, and the context builds it through create on first use. The
 * StorageService reference comes from a supplier passed in at construction.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.persistence.api.StorageService;

/**
 * ArC bean for the application-scoped BlockingGraphqlRouterProducer. create fills its storage
 * service, then builds its GraphQL.
 */
public class BlockingGraphqlRouterProducer_Bean implements InjectableBean {
  private final Set types = Set.of(BlockingGraphqlRouterProducer.class, Object.class);

  /**
   * Supplies the reference provider for the StorageService dependency; it is asked for the
   * provider each time an instance is created.
   */
  private final Supplier injectProviderSupplier1;

  public BlockingGraphqlRouterProducer_Bean(Supplier injectProviderSupplier1) {
    this.injectProviderSupplier1 = injectProviderSupplier1;
  }

  public String getIdentifier() {
    // The route handler classes look the bean up by this exact string, so it must match the one
    // they use.
    return "8c1dbee18bf6a86c165442f335738e367bec26c4";
  }

  public BlockingGraphqlRouterProducer create(CreationalContext creationalContext) {
    var beanInstance = new BlockingGraphqlRouterProducer();
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
    // The child creational context ties the StorageService reference to this bean's creational
    // context, so a dependent instance made for it is destroyed along with the producer.
    CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
    beanInstance.storageService = (StorageService)provider.get(child);
    // init runs before the instance is returned, so both handlers exist before any route handler
    // can reach the producer.
    beanInstance.init();
    return beanInstance;
  }

  public BlockingGraphqlRouterProducer get(CreationalContext creationalContext) {
    // The first call through the application context builds the producer; later calls return that
    // same instance.
    return (BlockingGraphqlRouterProducer)Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return BlockingGraphqlRouterProducer.class;
  }
}
