/*
 * Stores per-child watch profiles in ObjectBox, looked up or deleted by ChildID string, with
 * queries filtering on the isDeletedProfile code. Every method goes through
 * PlanoApplication.boxStore, which must be non-null.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.ProfileForWatch
import co.welvanix.backend.responseModels.ProfileForWatch_
import io.objectbox.Box

class ProfileForWatchDao {

    private fun openBox(): Box<ProfileForWatch> {
        return PlanoApplication.boxStore!!.boxFor(ProfileForWatch::class.java)
    }

    /**
     * Counts entities whose isDeletedProfile is 0 by loading them and taking the list size.
     */
    fun countNotDeleted(): Int {
        return openBox().query().apply {
            equal(ProfileForWatch_.isDeletedProfile, 0L)
        }.build().find().size
    }

    fun save(profile: ProfileForWatch) {
        openBox().put(profile)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    fun deleteByChildId(childId: String) {
        openBox().query().apply {
            equal(ProfileForWatch_.ChildID, childId)
        }.build().remove()
    }

    fun findByChildId(childId: String): ProfileForWatch? {
        return openBox().query().apply {
            equal(ProfileForWatch_.ChildID, childId)
        }.build().findFirst()
    }

    /**
     * Returns entities whose isDeletedProfile is anything other than 3.
     */
    fun findNotDeleted(): List<ProfileForWatch> {
        return openBox().query().apply {
            notEqual(ProfileForWatch_.isDeletedProfile, 3)
        }.build().find()
    }
}
