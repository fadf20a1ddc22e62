/*
 * Routes findAll to whichever of its three entity storages keeps the requested class and returns
 * that storage's list unchanged.
 */
package org.kie.kogito.index.postgresql.storage;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.persistence.api.StorageService;

/**
 * The storage service over PostgreSQL: each model type is read by the storage that keeps it.
 */
@ApplicationScoped
public class PostgreSqlStorageService implements StorageService {

    JobEntityStorage jobStorage;

    ProcessInstanceEntityStorage processStorage;

    UserTaskInstanceEntityStorage taskStorage;

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Class<T> type) {
        for (AbstractEntityStorage<?> storage : List.of(jobStorage, processStorage, taskStorage)) {
            // The match uses == on the class, so only the exact entity class matches and a
            // subclass does not; findAll(JobEntity.class) stops at the first storage.
            if (storage.type == type) {
                return (List<T>) storage.findAll();
            }
        }
        // For example, findAll(String.class) matches none of the three and throws with the message
        // No storage keeps java.lang.String.
        throw new IllegalArgumentException("No storage keeps " + type.getName());
    }
}
