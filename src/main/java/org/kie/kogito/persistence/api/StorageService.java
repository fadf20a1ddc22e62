package org.kie.kogito.persistence.api;

import java.util.List;

/**
 * Reads what is kept of a model type.
 */
public interface StorageService {

    <T> List<T> findAll(Class<T> type);
}
