/*
 * Reads the rows that TestApplication inserts through the StorageService bean taken from the
 * running Arc container. It checks the process, task and job entities. It also checks that an
 * unmapped class is refused.
 */
package org.kie.kogito.index.postgresql.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;
import org.kie.kogito.persistence.api.StorageService;

import io.quarkus.arc.Arc;
import io.quarkus.runner.TestApplication;

class PostgreSqlStorageServiceTest {

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @Test
    void rowsComeBackThroughTheBeanWithTheErrorAsItsProxy() {
        // This works only after TestApplication.start has brought up the container.
        StorageService storage = Arc.container().instance(StorageService.class).get();
        // Keying by id keeps the assertions independent of row order. toMap would throw on a
        // duplicate id.
        Map<String, ProcessInstanceEntity> processes = storage.findAll(ProcessInstanceEntity.class).stream()
                .collect(Collectors.toMap(process -> process.id, Function.identity()));
        assertEquals(2, processes.size());
        assertEquals("travels", processes.get("p1").processId);
        // The error comes back as a generated Hibernate proxy subclass rather than the entity
        // class itself, and its message still reads through the proxy.
        assertEquals(ProcessInstanceEntity.class.getPackageName() + ".ProcessInstanceErrorEntity$HibernateProxy$uVZwq23y",
                processes.get("p1").error.getClass().getName());
        assertEquals("Service unavailable", processes.get("p1").error.getMessage());
        // Row p2 has a null error_id, so no proxy is made for it.
        assertNull(processes.get("p2").error);
        List<UserTaskInstanceEntity> tasks = storage.findAll(UserTaskInstanceEntity.class);
        // Exactly one task row and one job row are inserted, so index 0 is the only row.
        assertEquals("Ready", tasks.get(0).state);
        List<JobEntity> jobs = storage.findAll(JobEntity.class);
        assertEquals("SCHEDULED", jobs.get(0).status);
        // String is not a stored entity type, so findAll throws.
        assertThrows(IllegalArgumentException.class, () -> storage.findAll(String.class));
    }
}
