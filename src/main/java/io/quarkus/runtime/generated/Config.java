/*
 * Holds one static object per configuration root and fills them all in readConfig, which must run
 * before any start-up step reads them. Each root is a new instance, filled in place by reflection
 * under its prefix. HTTP permissions are added name by name afterwards because they are keyed
 * entries.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the start-up steps read. readConfig builds the configuration from
 * application.properties, system properties and the environment, and fills every root from it.
 */
public class Config {

    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;

    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;

    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;

    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;

    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;

    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;

    public static io.quarkus.runtime.logging.LogConfig LogConfig;

    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;

    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Group 1 is the permission's name, the segment after permission. For example,
     * quarkus.http.auth.permission.public.paths gives public, while
     * quarkus.http.auth.permission.public alone does not match, since a further dotted segment is
     * required.
     */
    private static final Pattern PERMISSION = Pattern.compile("quarkus\\.http\\.auth\\.permission\\.([^.]+)\\..+");

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        // Registers the built configuration with QuarkusConfigFactory before any root is read.
        QuarkusConfigFactory.setConfig(config);
        HttpConfiguration_2 = read(config, "quarkus.http", new io.quarkus.vertx.http.runtime.HttpConfiguration());
        HttpBuildTimeConfig = read(config, "quarkus.http", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        // Maps are left empty by ConfigInstantiator, so each named permission is read on its own.
        for (String name : config.getPropertyNames()) {
            Matcher permission = PERMISSION.matcher(name);
            if (permission.matches()) {
                // A permission has several properties, so its name matches more than once.
                // computeIfAbsent reads it only on the first match, and that read fills all its
                // properties, e.g. both paths and policy for public.
                HttpBuildTimeConfig.auth.permissions.computeIfAbsent(permission.group(1), key -> read(config,
                        "quarkus.http.auth.permission." + key, new io.quarkus.vertx.http.runtime.PolicyMappingConfig()));
            }
        }
        LiveReloadConfig_2 = read(config, "quarkus.live-reload", new io.quarkus.runtime.LiveReloadConfig());
        ShutdownConfig = read(config, "quarkus.shutdown", new io.quarkus.runtime.shutdown.ShutdownConfig());
        VertxConfiguration = read(config, "quarkus.vertx", new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        ThreadPoolConfig = read(config, "quarkus.thread-pool", new io.quarkus.runtime.ThreadPoolConfig());
        // LogConfig and LogBuildTimeConfig share the quarkus.log prefix, as the two HTTP roots
        // share quarkus.http.
        LogConfig = read(config, "quarkus.log", new io.quarkus.runtime.logging.LogConfig());
        LogBuildTimeConfig = read(config, "quarkus.log", new io.quarkus.runtime.logging.LogBuildTimeConfig());
        ConsoleRuntimeConfig = read(config, "quarkus.console", new io.quarkus.runtime.console.ConsoleRuntimeConfig());
    }

    // ConfigInstantiator's public handleObject names the prefix after the class (quarkus.http-build-time
    // for HttpBuildTimeConfig), so the root's own prefix is handed to the overload that takes one.
    private static <T> T read(SmallRyeConfig config, String prefix, T root) {
        // The method is looked up again on every call, once per root.
        try {
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class);
            // setAccessible lets the call through if the overload is not public.
            handleObject.setAccessible(true);
            // The null receiver requires handleObject to be static; it fills root in place, and
            // root is then returned.
            handleObject.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible method, or an exception thrown inside handleObject (which
            // arrives as InvocationTargetException), ends here as an IllegalStateException naming
            // the prefix.
            throw new IllegalStateException("Unable to read the configuration under " + prefix, e);
        }
    }
}
