/*
 * Builds the bean list that ArC starts with. Three storage providers feed one storage service
 * bean, which is both listed itself and passed to the GraphQL router bean, so both refer to the
 * same bean object. Every other bean is made with no arguments. The list goes into a Components
 * with empty values for its other three arguments.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.kie.kogito.index.postgresql.storage.JobEntityStorage;
import org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService_Bean;
import org.kie.kogito.index.postgresql.storage.ProcessInstanceEntityStorage;
import org.kie.kogito.index.postgresql.storage.UserTaskInstanceEntityStorage;
import org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_Bean;

/**
 * The beans of the application, which ArC loads through META-INF/services. The storage service's
 * three storages are its own: each provider makes a new one.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  public Components getComponents() {
    // The outer supplier yields a reference provider. That provider ignores its creational context
    // and makes a new storage on every get.
    Supplier jobStorage = () -> (InjectableReferenceProvider) ctx -> new JobEntityStorage();
    Supplier processStorage = () -> (InjectableReferenceProvider) ctx -> new ProcessInstanceEntityStorage();
    Supplier taskStorage = () -> (InjectableReferenceProvider) ctx -> new UserTaskInstanceEntityStorage();
    // Made before the list because the same object must also be handed to the GraphQL router bean
    // below.
    PostgreSqlStorageService_Bean storageService = new PostgreSqlStorageService_Bean(jobStorage, processStorage, taskStorage);
    // List.of gives an unmodifiable list and throws on a null element, so every bean here must be
    // non-null.
    List beans = List.of(new RouterProducer_Bean(), new CurrentVertxRequest_Bean(), new HttpAuthenticator_Bean(),
        new HttpAuthorizer_Bean(), new PathMatchingHttpSecurityPolicy_Bean(), new AuthorizationController_Bean(),
        new IdentityProviderManagerCreator_ProducerMethod_ipm_Bean(), new SecurityIdentityAssociation_Bean(),
        new SmallRyeHealthReporter_Bean(), new MetricsRequestHandler_Bean(), new ObjectMapperProducer_ProducerMethod_objectMapper_Bean(), storageService,
        new BlockingGraphqlRouterProducer_Bean(storageService));
    return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
  }
}
