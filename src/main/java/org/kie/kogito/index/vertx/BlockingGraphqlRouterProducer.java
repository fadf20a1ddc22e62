/*
 * init builds a single GraphQL instance from the schema on the classpath and a query wiring, then
 * wraps it twice, in a WebSocket handler and in an HTTP handler. The two route methods only
 * delegate to those handlers, so init has to run before any request arrives. Each query field runs
 * one storage read when it is executed.
 */
package org.kie.kogito.index.vertx;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;
import org.kie.kogito.persistence.api.StorageService;

import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import io.quarkus.vertx.web.Route;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

/**
 * Serves the GraphQL queries at /graphql, over WebSocket (sub-protocol graphql-ws) and over HTTP,
 * from one GraphQL whose queries read through the storage service.
 */
@ApplicationScoped
public class BlockingGraphqlRouterProducer {

    /**
     * Read inside the data fetchers each time a query runs, not in init, so it only has to be set
     * before the first query.
     */
    StorageService storageService;

    private ApolloWSHandler apolloWSHandler;

    private GraphQLHandler graphQLHandler;

    void init() {
        // The schema must be on the classpath under this path; if it is not, getResourceAsStream
        // returns null and building the reader fails.
        TypeDefinitionRegistry schema = new SchemaParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/graphql/schema.graphqls"), StandardCharsets.UTF_8));
        // Each of the three Query fields returns the full list of one entity type; the
        // environment, and with it any query arguments, is ignored.
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().type("Query", query -> query
                .dataFetcher("ProcessInstances", environment -> storageService.findAll(ProcessInstanceEntity.class))
                .dataFetcher("UserTaskInstances", environment -> storageService.findAll(UserTaskInstanceEntity.class))
                .dataFetcher("Jobs", environment -> storageService.findAll(JobEntity.class))).build();
        // One executable schema backs both handlers, so both transports answer the same queries.
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(schema, wiring)).build();
        apolloWSHandler = ApolloWSHandler.create(graphQL);
        graphQLHandler = GraphQLHandler.create(graphQL);
    }

    /**
     * Order 1 places this handler ahead of the blocking one on the same path; a request it does
     * not upgrade to a WebSocket is passed on to the order-2 route.
     */
    @Route(path = "/graphql", order = 1)
    void apolloWSHandler(RoutingContext context) {
        apolloWSHandler.handle(context);
    }

    /**
     * BLOCKING runs this route on a worker thread, so the database reads behind a query do not
     * hold an event-loop thread.
     */
    @Route(path = "/graphql", order = 2, type = Route.HandlerType.BLOCKING)
    void graphQLHandler(RoutingContext context) {
        graphQLHandler.handle(context);
    }
}
