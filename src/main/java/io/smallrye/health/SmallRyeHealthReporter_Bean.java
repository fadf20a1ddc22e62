/*
 * Builds the SmallRyeHealthReporter for ArC by hand. create fills every field the reporter uses:
 * fixed settings, container selections of the synchronous and asynchronous checks for each
 * qualifier plus the unqualified whole, and four health registries. One AsyncHealthCheckFactory is
 * shared by the reporter and all four registries. get returns the instance held by the application
 * context, which runs create on first use.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.AbstractHealthRegistry;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * ArC bean for the application-scoped SmallRyeHealthReporter of the health handlers. Its checks are
 * the health check beans of each kind, its settings keep their defaults, and initChecks runs as
 * its post-construct callback.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean {
  private final Set types = Set.of(SmallRyeHealthReporter.class, Object.class);

  public String getIdentifier() {
    return "a2d53dd3893a9336246a6c41ed1eece5830e3031";
  }

  public SmallRyeHealthReporter create(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    // A single factory is made per reporter and handed to the reporter and to each registry, so a
    // setting on it applies to all of them.
    AsyncHealthCheckFactory asyncHealthCheckFactory = new AsyncHealthCheckFactory();
    // Set before the factory is shared, so every holder sees rootCause.
    asyncHealthCheckFactory.uncheckedExceptionDataStyle = "rootCause";
    SmallRyeHealthReporter beanInstance = new SmallRyeHealthReporter();
    beanInstance.asyncHealthCheckFactory = asyncHealthCheckFactory;
    // These are fixed values, not read from configuration: emptyChecksOutcome UP and
    // timeoutSeconds 60.
    beanInstance.emptyChecksOutcome = "UP";
    beanInstance.timeoutSeconds = 60;
    beanInstance.beanManager = container.beanManager();
    // Each selection is lazy and filtered by qualifier, so a check bean carrying both Liveness and
    // Readiness appears in both selections.
    beanInstance.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
    beanInstance.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
    beanInstance.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
    beanInstance.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
    // Any matches every HealthCheck bean whatever its qualifiers, so this selection and
    // allAsyncHealthChecks cover everything the per-kind selections hold.
    beanInstance.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
    beanInstance.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
    beanInstance.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
    beanInstance.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
    beanInstance.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
    beanInstance.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
    // Each registry receives the shared factory before it is stored in the reporter.
    beanInstance.livenessHealthRegistry = registry(new LivenessHealthRegistry(), asyncHealthCheckFactory);
    beanInstance.readinessHealthRegistry = registry(new ReadinessHealthRegistry(), asyncHealthCheckFactory);
    beanInstance.wellnessHealthRegistry = registry(new WellnessHealthRegistry(), asyncHealthCheckFactory);
    beanInstance.startupHealthRegistry = registry(new StartupHealthRegistry(), asyncHealthCheckFactory);
    // Called last, once every field above holds its value, and before the instance reaches the
    // application context.
    beanInstance.initChecks();
    return beanInstance;
  }

  /**
   * Sets the factory and returns the same registry, typed as its own class, so each registry can
   * be configured and assigned in one expression.
   */
  private static <R extends AbstractHealthRegistry> R registry(R registry, AsyncHealthCheckFactory asyncHealthCheckFactory) {
    registry.setAsyncHealthCheckFactory(asyncHealthCheckFactory);
    return registry;
  }

  public SmallRyeHealthReporter get(CreationalContext creationalContext) {
    return (SmallRyeHealthReporter)Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return SmallRyeHealthReporter.class;
  }
}
