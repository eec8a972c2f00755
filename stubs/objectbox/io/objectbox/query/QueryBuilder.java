// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Collects conditions on stored values, all of which a row must meet. String conditions ignore
 * case, as ObjectBox 2.x does by default. A value that was never stored (null) meets none.
 */
public class QueryBuilder<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();

    public QueryBuilder(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(row -> row.get(property.id) instanceof Number && ((Number) row.get(property.id)).longValue() == value);
        return this;
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        conditions.add(row -> row.get(property.id) instanceof Number && ((Number) row.get(property.id)).longValue() != value);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(row -> row.get(property.id) instanceof String && ((String) row.get(property.id)).equalsIgnoreCase(value));
        return this;
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        String part = value.toLowerCase(Locale.ROOT);
        conditions.add(row -> row.get(property.id) instanceof String
                && ((String) row.get(property.id)).toLowerCase(Locale.ROOT).contains(part));
        return this;
    }

    public Query<T> build() {
        List<Predicate<Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(store, info, row -> all.stream().allMatch(condition -> condition.test(row)));
    }
}
