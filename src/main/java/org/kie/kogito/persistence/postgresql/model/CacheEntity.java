/*
 * Maps rows of the cache table, keyed by the pair of name and key, to entities whose value is a
 * Jackson ObjectNode kept as JSON text through the nested JsonConverter. equals and hashCode
 * ignore the value.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.AttributeConverter;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * A JSON value kept under a cache name and a key; the two together identify it.
 */
@Entity
@Table(name = "cache")
public class CacheEntity implements Serializable {

    @Id
    private String name;

    @Id
    private String key;

    @Convert(converter = JsonConverter.class)
    @Column(columnDefinition = "text")
    private ObjectNode value;

    public CacheEntity() {
    }

    public CacheEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ObjectNode getValue() {
        return value;
    }

    public void setValue(ObjectNode value) {
        this.value = value;
    }

    /**
     * Example: ("a","1") holding {"x":1} equals ("a","1") holding {"x":2}; null names or keys
     * match other nulls, and a null argument gives false.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CacheEntity && Objects.equals(name, ((CacheEntity) other).getName())
                && Objects.equals(key, ((CacheEntity) other).getKey());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entities share a hash.
        return Objects.hash(name, key);
    }

    public static class JsonConverter implements AttributeConverter<ObjectNode, String> {

        /**
         * One mapper is shared by every conversion and is only used for reading.
         */
        private static final ObjectMapper MAPPER = new ObjectMapper();

        @Override
        public String convertToDatabaseColumn(ObjectNode value) {
            // A null node stays SQL NULL; otherwise toString yields the node's JSON text.
            return value == null ? null : value.toString();
        }

        @Override
        public ObjectNode convertToEntityAttribute(String value) {
            try {
                // Text that parses to anything but an object, such as [1,2], fails the cast with
                // ClassCastException.
                return value == null ? null : (ObjectNode) MAPPER.readTree(value);
            } catch (JsonProcessingException e) {
                // Malformed JSON text surfaces as an unchecked IllegalArgumentException that wraps
                // the Jackson error.
                throw new IllegalArgumentException(e);
            }
        }
    }
}
