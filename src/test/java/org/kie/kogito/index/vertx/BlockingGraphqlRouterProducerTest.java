/*
 * Runs GraphQL queries against /graphql of the in-JVM application, both as HTTP POSTs and over a
 * graphql-ws WebSocket. Results are compared as exact JSON against the rows TestApplication
 * inserted. PROCESSES and ROWS are shared, so both transports must return identical data for the
 * same query.
 */
package org.kie.kogito.index.vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.TestApplication;

class BlockingGraphqlRouterProducerTest {

    private static final String PROCESSES = "{ ProcessInstances { id error { nodeDefinitionId message } } }";

    /**
     * p1 carries its error joined from process_errors, and p2 has a null error. The list order is
     * p1 then p2.
     */
    private static final String ROWS = "{\"ProcessInstances\":[{\"id\":\"p1\",\"error\":{\"nodeDefinitionId\":\"ServiceTask_3\","
            + "\"message\":\"Service unavailable\"}},{\"id\":\"p2\",\"error\":null}]}";

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @Test
    void queriesOverHttpAnswerTheRowsAndErrorsForUnknownFields() throws Exception {
        assertEquals("{\"data\":" + ROWS + "}", post(PROCESSES));
        // The two root fields of one query are answered in the order they were requested.
        assertEquals("{\"data\":{\"UserTaskInstances\":[{\"id\":\"t1\",\"processInstanceId\":\"p1\",\"state\":\"Ready\"}],"
                + "\"Jobs\":[{\"id\":\"j1\",\"processInstanceId\":\"p2\",\"status\":\"SCHEDULED\"}]}}",
                post("{ UserTaskInstances { id processInstanceId state } Jobs { id processInstanceId status } }"));
        // An unknown field yields a validation error, and the response starts with errors rather
        // than data.
        assertTrue(post("{ Jobs { owner } }").startsWith("{\"errors\":[{\"message\":\"Validation error of type FieldUndefined"));
        // The service still answers normally after a validation error.
        assertTrue(post("{ Jobs { id } }").startsWith("{\"data\":"));
    }

    @Test
    void queriesOverWebSocketAnswerTheRowsThenComplete() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://localhost:8181/graphql"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        // Keep-alive messages are dropped, so each poll sees only protocol
                        // replies.
                        if (!data.toString().equals("{\"type\":\"ka\"}")) {
                            messages.add(data.toString());
                        }
                        // Asks for the next message. Without this call, no more messages would be
                        // delivered after this one.
                        webSocket.request(1);
                        // Returning null lets the client reuse the data as soon as onText returns.
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        // connection_init must come before start; the server answers it with connection_ack.
        socket.sendText("{\"type\":\"connection_init\"}", true);
        assertEquals("{\"type\":\"connection_ack\"}", messages.poll(10, TimeUnit.SECONDS));
        socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":\"" + PROCESSES + "\"}}", true);
        assertEquals("{\"id\":\"1\",\"type\":\"data\",\"payload\":{\"data\":" + ROWS + "}}", messages.poll(10, TimeUnit.SECONDS));
        // After the single data message, the server closes subscription 1 with complete.
        assertEquals("{\"id\":\"1\",\"type\":\"complete\"}", messages.poll(10, TimeUnit.SECONDS));
    }

    private static String post(String query) throws Exception {
        // The query is pasted unescaped into the JSON body, so queries must contain no quotes or
        // backslashes.
        HttpResponse<String> response = TestApplication.send(TestApplication.request("/graphql")
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\":\"" + query + "\"}")));
        return response.body();
    }
}
