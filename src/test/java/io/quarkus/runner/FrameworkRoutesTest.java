/*
 * Checks the /q/ routes of the in-JVM application on port 8181. Each health subpath must report
 * UP, and the metrics routes must filter by scope and switch to JSON when asked. The deny
 * permission that TestApplication sets must answer 403 on /q/metrics/vendor, and only there.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The health, metrics and permission checks that the framework router serves below /q/.
 */
class FrameworkRoutesTest {

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @Test
    void healthRoutesAnswerUpTwice() throws Exception {
        // Two rounds show the routes answer the same on repeated calls, not just on the first.
        for (int round = 0; round < 2; round++) {
            for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
                HttpResponse<String> response = get("/q/health" + path);
                assertEquals(200, response.statusCode(), path);
                assertTrue(response.body().contains("\"status\": \"UP\""), path);
            }
            assertEquals(404, get("/q/health/nothing").statusCode());
        }
    }

    @Test
    void metricsRoutesAnswerTheirScopes() throws Exception {
        String all = get("/q/metrics").body();
        // The leading newline makes the match start a metric line rather than fall inside another
        // name.
        assertTrue(all.contains("\nbase_thread_count "), all);
        assertTrue(all.contains("\nvendor_"), all);
        String base = get("/q/metrics/base").body();
        assertTrue(base.contains("base_thread_count"));
        assertFalse(base.contains("vendor_"));
        // The JSON format uses dotted names such as thread.count instead of the underscore names
        // of the text format.
        HttpResponse<String> json = TestApplication.send(TestApplication.request("/q/metrics/base").header("Accept", "application/json"));
        assertTrue(json.body().trim().startsWith("{") && json.body().contains("\"thread.count\""), json.body());
        assertEquals(404, get("/q/metrics/nosuchscope").statusCode());
        // After a 404 for an unknown scope, the full metrics route must still answer.
        assertEquals(200, get("/q/metrics").statusCode());
    }

    @Test
    void deniedPathIsRefusedWhileOthersAnswer() throws Exception {
        // Only the denied path is refused; its sibling scope and the health route still answer.
        assertEquals(403, get("/q/metrics/vendor").statusCode());
        assertEquals(200, get("/q/metrics/base").statusCode());
        assertEquals(200, get("/q/health").statusCode());
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return TestApplication.send(TestApplication.request(path).header("Accept", "*/*"));
    }
}
