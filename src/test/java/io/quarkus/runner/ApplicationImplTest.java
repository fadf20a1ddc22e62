/*
 * Tests the application started in this JVM by TestApplication, plus a second copy run as a child
 * process. The CORS test sends preflights to the in-JVM app on port 8181, and only the configured
 * origin gets allow headers back. The shutdown test starts GeneratedMain in its own JVM on port
 * 8182, with a 10 s shutdown timeout and the same database. It then checks that a request cut off
 * before termination still gets 200, while new requests get 503. statusOnceAnswered polls the
 * child's health route so each step waits until the child has reached the expected state.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @Test
    void corsPreflightAllowsOnlyTheConfiguredOrigin() throws Exception {
        // The configured origin is echoed back exactly, and the requested POST method is allowed.
        HttpResponse<String> allowed = TestApplication.send(preflight("http://a.example"));
        assertEquals("http://a.example", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("POST", allowed.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        HttpResponse<String> other = TestApplication.send(preflight("http://b.example"));
        // For any other origin, refusal shows only as a missing Allow-Origin header; the status
        // code is not checked.
        assertFalse(other.headers().firstValue("Access-Control-Allow-Origin").isPresent());
    }

    @Test
    void sigtermLetsTheRequestInFlightFinishAndRefusesNewOnes() throws Exception {
        // A separate process is needed because destroy() on Unix-like systems sends SIGTERM, which
        // begins a graceful shutdown. Output is discarded so a full pipe cannot block the child.
        Process service = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "-Dquarkus.http.port=8182", "-Dquarkus.shutdown.timeout=10s",
                "-Dquarkus.datasource.jdbc.url=" + TestApplication.DATABASE, GeneratedMain.class.getName())
                .redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
        try {
            // Waits until the child is listening, for at most 60 polls of 500 ms, about 30 s.
            assertEquals(200, statusOnceAnswered(200));
            String body = "{\"query\":\"{ Jobs { id } }\"}";
            // A raw socket lets the request stay half-sent. The headers declare the full
            // Content-Length, but only the first 10 characters of the body go out, so the server
            // holds the request open. The character count matches the byte count only because the
            // body is ASCII.
            try (Socket inFlight = new Socket("localhost", 8182)) {
                OutputStream request = inFlight.getOutputStream();
                request.write(("POST /graphql HTTP/1.1\r\nHost: localhost\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length() + "\r\n\r\n" + body.substring(0, 10)).getBytes(StandardCharsets.UTF_8));
                request.flush();
                // Gives the server time to receive the partial request before termination starts.
                Thread.sleep(500);
                service.destroy();
                // A new connection during shutdown must be answered 503 rather than refused.
                assertEquals(503, statusOnceAnswered(503));
                // Sending the rest of the body completes the in-flight request, which must still
                // succeed.
                request.write(body.substring(10).getBytes(StandardCharsets.UTF_8));
                request.flush();
                BufferedReader response = new BufferedReader(new InputStreamReader(inFlight.getInputStream(), StandardCharsets.UTF_8));
                assertEquals("HTTP/1.1 200 OK", response.readLine());
            }
            assertTrue(service.waitFor(20, TimeUnit.SECONDS));
        } finally {
            // Runs even when an assertion fails, so no child keeps port 8182 bound for later runs.
            service.destroyForcibly();
        }
    }

    // The status of GET /q/health on port 8182 once it is the expected one, or the last one seen
    private static int statusOnceAnswered(int expected) throws Exception {
        int status = 0;
        // The loop stops on the first match. Otherwise it keeps the last status seen, for example
        // 0 if all 60 tries fail to connect.
        for (int attempt = 0; attempt < 60 && status != expected; attempt++) {
            try {
                status = TestApplication.send(HttpRequest.newBuilder(URI.create("http://localhost:8182/q/health"))).statusCode();
            } catch (java.io.IOException notListening) {
                // A connection failure counts as 0, so a server not yet listening, or already
                // closed, leads to another retry.
                status = 0;
            }
            if (status != expected) {
                Thread.sleep(500);
            }
        }
        return status;
    }

    private static HttpRequest.Builder preflight(String origin) {
        // The Origin header together with Access-Control-Request-Method on an OPTIONS request is
        // what makes this a CORS preflight.
        return TestApplication.request("/graphql").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", origin).header("Access-Control-Request-Method", "POST");
    }
}
