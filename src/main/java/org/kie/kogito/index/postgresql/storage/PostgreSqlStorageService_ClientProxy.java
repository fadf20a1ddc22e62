package org.kie.kogito.index.postgresql.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

/**
 * Client proxy of the application-scoped PostgreSqlStorageService: each call goes to the instance
 * that the application context holds, which the bean creates on first use.
 */
public class PostgreSqlStorageService_ClientProxy extends PostgreSqlStorageService {
  private final PostgreSqlStorageService_Bean bean;

  public PostgreSqlStorageService_ClientProxy(PostgreSqlStorageService_Bean bean) {
    this.bean = bean;
  }

  private PostgreSqlStorageService arc$delegate() {
    return (PostgreSqlStorageService)Arc.container().getActiveContext(ApplicationScoped.class).get(this.bean, new CreationalContextImpl(this.bean));
  }

  public <T> List<T> findAll(Class<T> type) {
    return arc$delegate().findAll(type);
  }
}
