package org.kie.kogito.persistence.postgresql.model;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class CacheEntity$HibernateProxy$YqYle9gZ extends CacheEntity implements HibernateProxy, ProxyConfiguration {
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * Shared by every instance and resolved once when the class initializes; each override passes
   * its own handle so the interceptor can tell which method was called.
   */
  private static final Method getKeyMethod;

  private static final Method toStringMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method hashCodeMethod;

  private static final Method getNameMethod;

  private static final Method equalsMethod;

  private static final Method setValueMethod;

  private static final Method writeReplaceMethod;

  private static final Method cloneMethod;

  private static final Method getValueMethod;

  private static final Method setKeyMethod;

  private static final Method setNameMethod;

  static {
    try {
      // toString, hashCode and equals are looked up on CacheEntity, so the handles reflect
      // CacheEntity's public declarations.
      getKeyMethod = CacheEntity.class.getMethod("getKey");
      toStringMethod = CacheEntity.class.getMethod("toString");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      hashCodeMethod = CacheEntity.class.getMethod("hashCode");
      getNameMethod = CacheEntity.class.getMethod("getName");
      equalsMethod = CacheEntity.class.getMethod("equals", Object.class);
      setValueMethod = CacheEntity.class.getMethod("setValue", ObjectNode.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // clone needs getDeclaredMethod on Object because it is protected and getMethod returns only
      // public methods.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      getValueMethod = CacheEntity.class.getMethod("getValue");
      setKeyMethod = CacheEntity.class.getMethod("setKey", String.class);
      setNameMethod = CacheEntity.class.getMethod("setName", String.class);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public boolean equals(Object other) {
    try {
      // The default is false rather than null because the Boolean result is unboxed to boolean,
      // and unboxing null would throw NullPointerException.
      return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, 
          false, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String toString() {
    try {
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public int hashCode() {
    try {
      // 0 is passed as the default because the Integer result is unboxed to int.
      return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 
          0, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String getName() {
    try {
      return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public ObjectNode getValue() {
    try {
      // The dispatcher's result is cast to ObjectNode; a non-null result of another type would
      // fail here with ClassCastException.
      return (ObjectNode)InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String getKey() {
    try {
      return (String)InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public void setName(String name) {
    try {
      InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public void setValue(ObjectNode value) {
    try {
      // The new value is carried in a one-element argument array; the dispatcher's result is
      // ignored since the method is void.
      InterceptorDispatcher.intercept(this, setValueMethod, new Object[] { value }, 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public void setKey(String key) {
    try {
      InterceptorDispatcher.intercept(this, setKeyMethod, new Object[] { key }, 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public Object writeReplace() {
    try {
      // Serialization writes whatever the dispatcher returns in place of this instance.
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  /**
   * Plain, unsynchronized write; every intercepted method reads the field on each call.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  /**
   * Leaves the interceptor null; it must be supplied through $$_hibernate_set_interceptor before
   * calls reach a real interceptor.
   */
  public CacheEntity$HibernateProxy$YqYle9gZ() {}

  public CacheEntity$HibernateProxy$YqYle9gZ(String name, String key) {
    // The interceptor field is still null while CacheEntity's constructor runs, so any overridden
    // method it calls reaches the dispatcher with no interceptor.
    super(name, key);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked at runtime, so checked exceptions escape unwrapped;
    // the RuntimeException return type lets callers write "throw rethrow(...)".
    throw (T)thrown;
  }
}
