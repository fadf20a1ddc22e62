package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Starts the application once in the test JVM, on port 8181 and the database "test", with CORS for
 * http://a.example and a deny permission on /q/metrics/vendor, on an empty database, and puts
 * the rows the tests read.
 */
public final class TestApplication {

    public static final String DATABASE = "jdbc:postgresql://localhost:5432/test";

    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        System.setProperty("quarkus.http.port", "8181");
        System.setProperty("quarkus.datasource.jdbc.url", DATABASE);
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://a.example");
        System.setProperty("quarkus.http.auth.permission.closed.paths", "/q/metrics/vendor");
        System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
        // From an empty database: the service makes the tables, then the rows go in
        sql("drop table if exists processes, process_errors, tasks, jobs, cache");
        new ApplicationImpl().start(new String[0]);
        started = true;
        sql("insert into process_errors (processInstanceId, nodeDefinitionId, message) values ('p1', 'ServiceTask_3', 'Service unavailable');"
                + "insert into processes (id, processId, state, error_id) values ('p1', 'travels', 5, 'p1'), ('p2', 'travels', 1, null);"
                + "insert into tasks (id, processInstanceId, state) values ('t1', 'p1', 'Ready');"
                + "insert into jobs (id, processInstanceId, status) values ('j1', 'p2', 'SCHEDULED');");
    }

    private static void sql(String statements) throws Exception {
        try (Connection connection = DriverManager.getConnection(DATABASE, "postgres", null);
                Statement statement = connection.createStatement()) {
            statement.execute(statements);
        }
    }

    public static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:8181" + path));
    }
}
