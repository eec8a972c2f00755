// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox.internal;

import java.util.List;

/** Returns an entity's to-many relation. */
public interface ToManyGetter<SOURCE> {
    <TARGET> List<TARGET> getToMany(SOURCE entity);
}
