package org.kie.kogito.index.postgresql.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The error of a process instance, identified by that instance. It is loaded lazily, through
 * ProcessInstanceErrorEntity$HibernateProxy$uVZwq23y, so it is read through its accessors.
 */
@Entity
@Table(name = "process_errors")
public class ProcessInstanceErrorEntity {

    @Id
    private String processInstanceId;

    private String nodeDefinitionId;

    private String message;

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
