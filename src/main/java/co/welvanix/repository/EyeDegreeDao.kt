/*
 * Bulk-saves, clears and loads eye degree records in ObjectBox, requiring
 * PlanoApplication.boxStore to be set first.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.EyeDegree
import io.objectbox.Box

class EyeDegreeDao {

    private fun openBox(): Box<EyeDegree> {
        return PlanoApplication.boxStore!!.boxFor(EyeDegree::class.java)
    }

    /**
     * Entities with ID zero are inserted and given a new ID; others overwrite the stored row.
     */
    fun saveAll(items: Collection<EyeDegree>) {
        openBox().put(items)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    fun findAll(): List<EyeDegree> = openBox().all
}
