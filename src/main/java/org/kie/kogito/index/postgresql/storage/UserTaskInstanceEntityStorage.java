/*
 * Reads every user task row through the inherited findAll; its load step is the empty default.
 */
package org.kie.kogito.index.postgresql.storage;

import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;

public class UserTaskInstanceEntityStorage extends AbstractEntityStorage<UserTaskInstanceEntity> {

    public UserTaskInstanceEntityStorage() {
        super(UserTaskInstanceEntity.class);
    }
}
