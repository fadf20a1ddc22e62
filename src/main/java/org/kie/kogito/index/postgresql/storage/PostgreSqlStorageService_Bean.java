/*
 * Describes PostgreSqlStorageService to the Quarkus ArC container as an application-scoped bean.
 * The constructor stores three suppliers of reference providers and builds the fixed set of types
 * the bean is exposed as. create makes a fresh instance and fills jobStorage, processStorage and
 * taskStorage, in that order, from suppliers 1, 2 and 3. get does not call create; it returns one
 * client proxy, built on first use and kept. Equality and hashing rest on the fixed identifier
 * string.
 */
package org.kie.kogito.index.postgresql.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Implementing Supplier with get() returning this lets the bean descriptor itself be handed to
 * code expecting a supplier of it.
 */
public class PostgreSqlStorageService_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Supplier injectProviderSupplier3;

  /**
   * Volatile so a proxy published by one thread is seen fully built by others.
   */
  private volatile PostgreSqlStorageService_ClientProxy proxy;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  private PostgreSqlStorageService_ClientProxy proxy() {
    // The field is read once into a local so the null check and the return use the same value;
    // without a lock, concurrent first calls may each build a proxy, and the last write is kept.
    PostgreSqlStorageService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new PostgreSqlStorageService_ClientProxy(this);
      this.proxy = proxy;
    } 
    return proxy;
  }

  public PostgreSqlStorageService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
    try {
      // Types are loaded through the thread's context class loader with initialization on; a
      // missing class surfaces unchanged from the constructor through rethrow.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      HashSet typeSet = new HashSet();
      typeSet.add(Class.forName("org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService", true, classLoader));
      typeSet.add(Class.forName("org.kie.kogito.persistence.api.StorageService", true, classLoader));
      typeSet.add(Class.forName("java.lang.Object", true, classLoader));
      // Wrapped as unmodifiable so callers of getTypes cannot change the bean's declared types.
      this.types = Collections.unmodifiableSet(typeSet);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String getIdentifier() {
    return "c94a1c9bb47687771e97cde814dd172ef38f8dc1";
  }

  public Object get() {
    return this;
  }

  public PostgreSqlStorageService create(CreationalContext creationalContext) {
    try {
      var beanInstance = new PostgreSqlStorageService();
      try {
        // Each dependency gets its own child of the passed creational context, derived from that
        // dependency's provider.
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        beanInstance.jobStorage = (JobEntityStorage)provider.get(child);
      } catch (RuntimeException runtimeException) {
        // A ClassCastException from a provider returning the wrong type is also a
        // RuntimeException, so it is wrapped here with the field's name. Because the three
        // injections run in sequence, a failure here leaves processStorage and taskStorage unset.
        throw new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.JobEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.jobStorage", runtimeException);
      } 
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        beanInstance.processStorage = (ProcessInstanceEntityStorage)provider.get(child);
      } catch (RuntimeException runtimeException) {
        throw new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.ProcessInstanceEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.processStorage", runtimeException);
      } 
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        beanInstance.taskStorage = (UserTaskInstanceEntityStorage)provider.get(child);
      } catch (RuntimeException runtimeException) {
        throw new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.UserTaskInstanceEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.taskStorage", runtimeException);
      } 
      return beanInstance;
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  /**
   * The passed context is unused; every call yields the same cached proxy rather than a new
   * instance.
   */
  public PostgreSqlStorageService get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Integer getAlternativePriority() {
    return 1;
  }

  public Class getBeanClass() {
    return PostgreSqlStorageService.class;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (other == null)
      return false; 
    // Any InjectableBean, even of another class, counts as equal when its identifier matches this
    // one.
    if (other instanceof InjectableBean)
      return "c94a1c9bb47687771e97cde814dd172ef38f8dc1".equals(((InjectableBean)other).getIdentifier()); 
    return false;
  }

  public int hashCode() {
    // A constant hash keeps equals and hashCode consistent, since equal beans share one
    // identifier.
    return -1733609499;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
