// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

/** Returns an entity's to-one relation. */
public interface ToOneGetter<SOURCE> {
    <TARGET> ToOne<TARGET> getToOne(SOURCE entity);
}
