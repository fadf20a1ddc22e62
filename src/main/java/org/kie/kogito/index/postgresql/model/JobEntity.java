/*
 * Maps a row of the jobs table, keyed by id, to a job; with proxying off, Hibernate hands out this
 * class itself.
 */
package org.kie.kogito.index.postgresql.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
@Table(name = "jobs")
public class JobEntity {

    @Id
    public String id;

    public String processInstanceId;

    public String status;
}
