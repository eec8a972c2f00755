// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

/**
 * One property of an entity. The store keeps each row's values under {@link #id}; reading a row
 * back sets the entity's field called {@link #name}.
 */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    /** Has no field of its own: the value is the target id of a to-one relation. */
    public final boolean isVirtual;
    /** Turns the stored value into the field's value; null when the field holds the stored type. */
    public final Class<? extends PropertyConverter<?, ?>> converterClass;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this(entity, ordinal, id, type, name, false, isVirtual, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name, isId, false, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter<?, ?>> converterClass, Class<?> customType) {
        this(entity, ordinal, id, type, name, isId, false, dbName, converterClass, customType);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    boolean isVirtual, String dbName, Class<? extends PropertyConverter<?, ?>> converterClass,
                    Class<?> customType) {
        this.entity = entity;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.isVirtual = isVirtual;
        this.converterClass = converterClass;
    }
}
