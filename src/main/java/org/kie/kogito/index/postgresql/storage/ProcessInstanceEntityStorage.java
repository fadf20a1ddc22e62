package org.kie.kogito.index.postgresql.storage;

import org.hibernate.Hibernate;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;

public class ProcessInstanceEntityStorage extends AbstractEntityStorage<ProcessInstanceEntity> {

    public ProcessInstanceEntityStorage() {
        super(ProcessInstanceEntity.class);
    }

    /**
     * The error stays the lazy proxy that Hibernate hands out; it is only loaded, so that it can
     * be read once the session is closed.
     */
    @Override
    void load(ProcessInstanceEntity entity) {
        Hibernate.initialize(entity.error);
    }
}
