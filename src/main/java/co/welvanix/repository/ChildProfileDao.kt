/*
 * Persists child profiles in ObjectBox and queries them by child or parent ID. Each method fetches
 * the box from PlanoApplication.boxStore, so a null store throws NullPointerException at the !!
 * before any work is done.
 */
package co.welvanix.repository

import co.welvanix.ChildProfile
import co.welvanix.ChildProfile_
import co.welvanix.PlanoApplication
import io.objectbox.Box

class ChildProfileDao {

    private fun openBox(): Box<ChildProfile> {
        return PlanoApplication.boxStore!!.boxFor(ChildProfile::class.java)
    }

    fun count(): Long = openBox().count()

    fun save(childProfile: ChildProfile) {
        // A failed put is rethrown so the caller sees the exception.
        try {
            openBox().put(childProfile)
        } catch (e: Exception) {
            // chuyển lỗi khi lưu cho bên gọi
            throw e
        }
    }

    fun deleteById(id: Long) {
        openBox().remove(id)
    }

    /**
     * The Int ID is widened to Long to match the long-typed property; returns null when no profile
     * matches.
     */
    fun findByChildId(childId: Int): ChildProfile? {
        return openBox().query().apply {
            equal(ChildProfile_.childIdProperty, childId.toLong())
        }.build().findFirst()
    }

    /**
     * Returns every profile for the parent, or an empty list if none match.
     */
    fun findByParentId(parentId: Int): MutableList<ChildProfile> {
        return openBox().query().apply {
            equal(ChildProfile_.parentIdProperty, parentId.toLong())
        }.build().find()
    }

    fun findAll(): List<ChildProfile> {
        return openBox().all
    }
}
