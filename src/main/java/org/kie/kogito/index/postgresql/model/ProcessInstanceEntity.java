package org.kie.kogito.index.postgresql.model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;

/**
 * A process instance. Only its error is loaded lazily; no proxy is generated for the instance
 * itself, so it is never handed out as one.
 */
@Entity
@Proxy(lazy = false)
@Table(name = "processes")
public class ProcessInstanceEntity {

    @Id
    public String id;

    public String processId;

    public Integer state;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "error_id")
    public ProcessInstanceErrorEntity error;
}
