/*
 * Describes the ObjectMapper bean to ArC. create builds the mapper through a new producer with the
 * registered customizers, and get goes through the singleton context, which keeps the instance
 * once create has made it.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * ArC bean for the singleton ObjectMapper that ObjectMapperProducer.objectMapper produces, with the
 * quarkus.jackson defaults. Vert.x encodes and decodes JSON with a copy of it.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_Bean implements InjectableBean {
  /**
   * The bean can be injected as ObjectMapper or as Object; the set is immutable and shared by
   * every getTypes call.
   */
  private final Set types = Set.of(ObjectMapper.class, Object.class);

  public String getIdentifier() {
    return "074e279079b7f78c07c24ae9e2a34de82eec78f2";
  }

  public ObjectMapper create(CreationalContext creationalContext) {
    JacksonConfigSupport jacksonConfigSupport = new JacksonConfigSupport(false, true, false, false, null, null);
    // Customizers are looked up from the container when create runs, not when this bean object is
    // built.
    return new ObjectMapperProducer().objectMapper(Arc.container().select(ObjectMapperCustomizer.class), jacksonConfigSupport);
  }

  public ObjectMapper get(CreationalContext creationalContext) {
    return (ObjectMapper)Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public Class getBeanClass() {
    return ObjectMapperProducer.class;
  }
}
