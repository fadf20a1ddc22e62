/*
 * Stands in for a PanacheEntity whose state Hibernate has not loaded: it subclasses PanacheEntity
 * and also implements HibernateProxy and ProxyConfiguration, so it can be handed out wherever a
 * PanacheEntity is expected. The static block resolves one reflective Method per intercepted
 * operation, once, when the class initializes. Each overridden method then passes itself, that
 * Method, its arguments and a fallback result to ProxyConfiguration.InterceptorDispatcher,
 * together with the interceptor field. That field is the only per-instance state and is filled
 * through $$_hibernate_set_interceptor, so the interceptor has to be installed before the proxy
 * can do real work. Throwables from any step are rethrown unchanged through sneakyThrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * @see PanacheEntity
 */
public class PanacheEntity$HibernateProxy$cDGEM1d3
        extends PanacheEntity
        implements HibernateProxy, ProxyConfiguration {

    // Interceptor that carries the proxy logic
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * @see PanacheEntityBase#persist()
     */
    private static final Method persistMethod;

    /**
     * @see HibernateProxy#getHibernateLazyInitializer()
     */
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Looked up on PanacheEntity, unlike equals and hashCode, which come from Object, so the
     * interceptor receives the toString that PanacheEntity or its supertypes declare.
     */
    private static final Method toStringMethod;

    private static final Method persistAndFlushMethod;

    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    static {
        // All lookups run once, at class initialization; if any one fails, the throwable escapes
        // the initializer and the class cannot be initialized, so no instance can exist with a
        // null Method.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public members, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // The other object travels as the single element of the argument array; false is the
            // stub result the dispatcher falls back on when no interceptor is set, and the Boolean
            // reply is unboxed, so a null reply would raise a NullPointerException.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Same pattern with 0 as the stub; the reply must be an Integer to be unboxed to int.
            return (Integer) ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Any Throwable, including a CloneNotSupportedException raised by the interceptor,
            // leaves through sneakyThrow without being wrapped.
            return ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void delete() {
        try {
            // Void operations pass null as the stub and ignore whatever the dispatcher returns.
            ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isPersistent() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even this HibernateProxy accessor goes through the interceptor rather than a field,
            // so the initializer is whatever the interceptor returns for this Method.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher
                    .intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no null check or synchronization; a second call replaces the
        // interceptor for every later call on this instance.
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
     * exceptions escape without wrapping or a throws clause. The RuntimeException return type is
     * never produced; it only lets callers write throw sneakyThrow(...) so each catch block ends
     * in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
