/*
 * Uses one recorder for both HTTP handlers and for the permissions, reading the build-time HTTP
 * configuration that Config.readConfig filled. The permissions are wired by calling their bean
 * container listener by hand, because the ArC step built its container with an empty listener
 * list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the authentication handler under proxykey36 and the permission check handler under
 * proxykey37; finalizeRouter installs them with priorities 200 and 100. The configured permissions
 * go to the path-matching policy of the bean container from proxykey132, so ArC must run first.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
         // Three slots: the recorder, the build-time configuration and the policy map.
         Object[] result = new Object[3];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new HttpSecurityRecorder();
         result[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
         // Read under quarkus.http.auth.proactive and passed as the handler's only argument, as a
         // Boolean object.
         Object proactive = ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)result[1]).auth.proactive;
         Object authenticationHandler = ((HttpSecurityRecorder)result[0]).authenticationMechanismHandler((java.lang.Boolean)proactive);
         startupContext.putValue("proxykey36", authenticationHandler);
         Object permissionCheckHandler = ((HttpSecurityRecorder)result[0]).permissionCheckHandler();
         startupContext.putValue("proxykey37", permissionCheckHandler);
         // The policies a permission can name
         result[2] = new java.util.HashMap(3);
         java.util.Map<String, java.util.function.Supplier<io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy>> policies = (java.util.Map)result[2];
         // Each entry is a constructor reference, so a policy instance is made when its supplier
         // is called, not here.
         policies.put("deny", io.quarkus.vertx.http.runtime.security.DenySecurityPolicy::new);
         policies.put("permit", io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy::new);
         policies.put("authenticated", io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy::new);
         // The permissions come from the build-time configuration, including the named entries
         // that readConfig added one by one.
         Object permissions = ((HttpSecurityRecorder)result[0]).initPermissions((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)result[1], policies);
         // The result of initPermissions is cast to BeanContainerListener and given this container
         // on the next line.
         Object beanContainer = startupContext.getValue("proxykey132");
         ((io.quarkus.arc.runtime.BeanContainerListener)permissions).created((io.quarkus.arc.runtime.BeanContainer)beanContainer);
    }
}
