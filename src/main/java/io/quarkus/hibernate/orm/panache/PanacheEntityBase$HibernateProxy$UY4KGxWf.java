/*
 * Proxy subclass of PanacheEntityBase that also implements HibernateProxy and ProxyConfiguration,
 * so Hibernate can return a placeholder typed as PanacheEntityBase. Its static block resolves the
 * reflected Method for each intercepted operation once. Every override then forwards this, that
 * Method, its arguments and a stub result to InterceptorDispatcher.intercept with the instance's
 * interceptor field, which $$_hibernate_set_interceptor fills. Results are cast back to each
 * method's return type, and any Throwable is rethrown as-is via sneakyThrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Proxy class generated for PanacheEntityBase
 *
 * @see PanacheEntityBase
 */
public class PanacheEntityBase$HibernateProxy$UY4KGxWf extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {

    // Hibernate interceptor bound to this proxy
    private Interceptor $$_hibernate_interceptor;

    private static final Method toStringMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    static {
        // Runs once per class load; a failed lookup throws out of the initializer and leaves the
        // class unusable, so the Method fields are never seen as null.
        try {
            // toString is taken from Object here, so the interceptor receives Object.toString as
            // the invoked method.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is required because clone is protected on Object and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean equals(final Object other) {
        try {
            // Casting the Object reply to boolean unboxes through Boolean; false is the stub the
            // dispatcher falls back on without an interceptor, and other travels as a one-element
            // argument array.
            return (boolean) InterceptorDispatcher.intercept(this,
                    equalsMethod, new Object[] { other },
                    false, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this,
                    toStringMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            // 0 is the stub value; the reply must be an Integer for the int cast to succeed,
            // otherwise a ClassCastException leaves through the catch.
            return (int) InterceptorDispatcher.intercept(this,
                    hashCodeMethod, new Object[0],
                    0, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The declared CloneNotSupportedException is not thrown directly; any Throwable from
            // the interceptor passes through sneakyThrow unchanged.
            return InterceptorDispatcher.intercept(this,
                    cloneMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public void delete() {
        try {
            // Void operations hand null as the stub and discard the dispatcher's result.
            InterceptorDispatcher.intercept(this,
                    deleteMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void persistAndFlush() {
        try {
            InterceptorDispatcher.intercept(this,
                    persistAndFlushMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isPersistent() {
        try {
            // Persistence is reported only as the interceptor answers it, with false as the
            // fallback stub.
            return (boolean) InterceptorDispatcher.intercept(this,
                    isPersistentMethod, new Object[0],
                    false, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void persist() {
        try {
            InterceptorDispatcher.intercept(this,
                    persistMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace to substitute the object written; here the
            // substitute is whatever the interceptor returns, uncast.
            return InterceptorDispatcher.intercept(this,
                    writeReplaceMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The lazy initializer is obtained through the interceptor like every other call, then
            // cast to LazyInitializer.
            return (LazyInitializer) InterceptorDispatcher.intercept(this,
                    getHibernateLazyInitializerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(final Interceptor interceptor) {
        // Overwrites any earlier interceptor without a null check; every later intercepted call on
        // this instance uses the new one.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException by callers, lets checked throwables
     * propagate without wrapping; the method never returns, and its return type only lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
