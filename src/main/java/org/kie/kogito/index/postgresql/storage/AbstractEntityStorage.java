package org.kie.kogito.index.postgresql.storage;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Reads the entities of one type, each call in a session of its own.
 */
public abstract class AbstractEntityStorage<E> {

    /**
     * Set by the Hibernate start-up step once the tables are made.
     */
    public static volatile SessionFactory sessionFactory;

    final Class<E> type;

    AbstractEntityStorage(Class<E> type) {
        this.type = type;
    }

    public List<E> findAll() {
        try (Session session = sessionFactory.openSession()) {
            List<E> entities = session.createQuery("from " + type.getName(), type).getResultList();
            entities.forEach(this::load);
            return entities;
        }
    }

    /**
     * Loads what the entity holds lazily, while its session is still open.
     */
    void load(E entity) {
    }
}
