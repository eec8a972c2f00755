/*
 * Holds profiles in ObjectBox; findFirst reads back the first stored entry or null.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.Profile
import io.objectbox.Box

class ProfileDao {

    private fun openBox(): Box<Profile> {
        return PlanoApplication.boxStore!!.boxFor(Profile::class.java)
    }

    fun count(): Long = openBox().count()

    fun save(profile: Profile) {
        openBox().put(profile)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    /**
     * Checks emptiness, then loads all entities and takes index 0; any exception on the way
     * returns null instead of propagating.
     */
    fun findFirst(): Profile? {
        return try {
            if (!openBox().isEmpty) openBox().all[0] else null
        } catch (e: Exception) {
            null
        }
    }
}
