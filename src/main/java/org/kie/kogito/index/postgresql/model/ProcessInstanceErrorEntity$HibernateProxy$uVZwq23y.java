package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ProcessInstanceErrorEntity$HibernateProxy$uVZwq23y extends ProcessInstanceErrorEntity implements HibernateProxy, ProxyConfiguration {
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * Handles shared by every instance and resolved once during class initialization; each override
   * passes its own handle so the interceptor can tell which method was called.
   */
  private static final Method getNodeDefinitionIdMethod;

  private static final Method toStringMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method setMessageMethod;

  private static final Method hashCodeMethod;

  private static final Method equalsMethod;

  private static final Method writeReplaceMethod;

  private static final Method cloneMethod;

  private static final Method setNodeDefinitionIdMethod;

  private static final Method getMessageMethod;

  static {
    // If any lookup throws, rethrow lets the exception leave the static initializer unchanged, so
    // initializing the class fails and no instance can be made.
    try {
      getNodeDefinitionIdMethod = ProcessInstanceErrorEntity.class.getMethod("getNodeDefinitionId");
      toStringMethod = Object.class.getMethod("toString");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      setMessageMethod = ProcessInstanceErrorEntity.class.getMethod("setMessage", String.class);
      hashCodeMethod = ProcessInstanceErrorEntity.class.getMethod("hashCode");
      equalsMethod = ProcessInstanceErrorEntity.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // getDeclaredMethod is needed here because Object.clone is protected, and getMethod only
      // finds public methods.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      setNodeDefinitionIdMethod = ProcessInstanceErrorEntity.class.getMethod("setNodeDefinitionId", String.class);
      getMessageMethod = ProcessInstanceErrorEntity.class.getMethod("getMessage");
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String toString() {
    try {
      // The fourth argument is the default value handed to the dispatcher; for reference return
      // types it is null.
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public void setMessage(String message) {
    try {
      // The new message travels in the argument array; the dispatcher's result is discarded
      // because the method is void.
      InterceptorDispatcher.intercept(this, setMessageMethod, new Object[] { message }, 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public boolean equals(Object other) {
    try {
      // false rather than null is passed as the default because the result is unboxed to boolean,
      // and unboxing null would throw NullPointerException.
      return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, 
          false, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public int hashCode() {
    try {
      // 0 is the default for the same reason as in equals: the Integer result is unboxed to int.
      return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 
          0, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String getMessage() {
    try {
      return (String)InterceptorDispatcher.intercept(this, getMessageMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public String getNodeDefinitionId() {
    try {
      return (String)InterceptorDispatcher.intercept(this, getNodeDefinitionIdMethod, new Object[0], 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  public void setNodeDefinitionId(String nodeDefinitionId) {
    try {
      InterceptorDispatcher.intercept(this, setNodeDefinitionIdMethod, new Object[] { nodeDefinitionId }, 
          null, this.$$_hibernate_interceptor);
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  /**
   * Java serialization calls writeReplace, so the object actually written is whatever the
   * dispatcher returns, not this instance.
   */
  public Object writeReplace() {
    try {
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
   * A plain, unsynchronized field write; each intercepted method reads the field on every call, so
   * a new interceptor affects all later calls.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked exceptions pass through unwrapped; the
    // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler treats
    // that path as ending.
    throw (T)thrown;
  }
}
