/*
 * Reads every job row through the inherited findAll, with nothing lazy to load.
 */
package org.kie.kogito.index.postgresql.storage;

import org.kie.kogito.index.postgresql.model.JobEntity;

public class JobEntityStorage extends AbstractEntityStorage<JobEntity> {

    public JobEntityStorage() {
        super(JobEntity.class);
    }
}
