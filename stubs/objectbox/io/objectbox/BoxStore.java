// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * An in-memory store: each entity class has a table of rows in id order, a row being the values
 * its cursor collected, keyed by property id. Reading a row makes the entity with its no-argument
 * constructor and sets the field each property names; a relation's target id goes to the entity's
 * to-one relation. Boxes hold the store locked for each operation. Nothing is kept on disk.
 */
public class BoxStore {
    private static final AtomicLong CURSOR_HANDLES = new AtomicLong();

    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    private final Map<Class<?>, Long> lastIds = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Property<?>, Field> fields = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        Set<String> modelled = new HashSet<>(Arrays.asList(builder.model.split("\n")));
        for (EntityInfo<?> info : builder.entities) {
            if (!modelled.contains(info.getDbName() + " " + info.getEntityId())) {
                throw new IllegalStateException("Entity " + info.getDbName() + " is not in the model");
            }
            infos.put(info.getEntityClass(), info);
            tables.put(info.getEntityClass(), new TreeMap<>());
            lastIds.put(info.getEntityClass(), 0L);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, internalEntityInfo(entityClass)));
    }

    @SuppressWarnings("unchecked")
    public <T> EntityInfo<T> internalEntityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return info;
    }

    long internalNewCursorHandle() {
        return CURSOR_HANDLES.incrementAndGet();
    }

    /** Stores a row under key, or under the next id when key is 0, and returns its id. */
    public synchronized long internalPut(EntityInfo<?> info, long key, Map<Integer, Object> values) {
        Class<?> entityClass = info.getEntityClass();
        long id = key != 0 ? key : lastIds.get(entityClass) + 1;
        lastIds.put(entityClass, Math.max(id, lastIds.get(entityClass)));
        tables.get(entityClass).put(id, values);
        return id;
    }

    /** The entities whose rows match, in id order. */
    public synchronized <T> List<T> internalFind(EntityInfo<T> info, Predicate<Map<Integer, Object>> condition) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : tables.get(info.getEntityClass()).entrySet()) {
            if (condition.test(row.getValue())) {
                found.add(read(info, row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    /** Removes the rows that match and returns how many there were. */
    public synchronized long internalRemove(EntityInfo<?> info, Predicate<Map<Integer, Object>> condition) {
        long removed = 0;
        for (Iterator<Map<Integer, Object>> rows = tables.get(info.getEntityClass()).values().iterator(); rows.hasNext(); ) {
            if (condition.test(rows.next())) {
                rows.remove();
                removed++;
            }
        }
        return removed;
    }

    public synchronized boolean internalRemove(EntityInfo<?> info, long id) {
        return tables.get(info.getEntityClass()).remove(id) != null;
    }

    public synchronized long internalCount(EntityInfo<?> info) {
        return tables.get(info.getEntityClass()).size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T read(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value == null) {
                    continue; // not stored: the field keeps what the constructor gave it
                }
                if (property.isVirtual) {
                    RelationInfo relation = toOneRelation(info, property);
                    relation.toOneGetter.getToOne(entity).setTargetId(((Number) value).longValue());
                    continue;
                }
                if (property.converterClass != null) {
                    PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(value);
                }
                Field field = field(property);
                field.set(entity, fieldValue(field.getType(), value));
            }
            Field store = findField(entity.getClass(), "__boxStore");
            if (store != null) {
                store.set(entity, this);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }

    /** Booleans and narrower numbers are stored in the cursor's long and int slots. */
    private static Object fieldValue(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return value;
    }

    private Field field(Property<?> property) throws NoSuchFieldException {
        Field field = fields.get(property);
        if (field == null) {
            field = findField(property.entity.getEntityClass(), property.name);
            if (field == null) {
                throw new NoSuchFieldException(property.entity.getEntityName() + "." + property.name);
            }
            fields.put(property, field);
        }
        return field;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /** The to-one relation, among the entity info's static fields, whose target id is this property. */
    private static RelationInfo<?, ?> toOneRelation(EntityInfo<?> info, Property<?> property)
            throws IllegalAccessException {
        for (Field field : info.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == RelationInfo.class) {
                RelationInfo<?, ?> relation = (RelationInfo<?, ?>) field.get(null);
                if (relation.targetIdProperty == property && relation.toOneGetter != null) {
                    return relation;
                }
            }
        }
        throw new IllegalStateException("No to-one relation for " + info.getEntityName() + "." + property.name);
    }
}
