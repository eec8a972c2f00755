/*
 * Offers write-only access to language records: a bulk put and a full clear, both on the box from
 * PlanoApplication.boxStore.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.Language
import io.objectbox.Box

class LanguageDao {

    private fun openBox(): Box<Language> {
        return PlanoApplication.boxStore!!.boxFor(Language::class.java)
    }

    fun saveAll(languages: Collection<Language>) {
        openBox().put(languages)
    }

    fun deleteAll() {
        openBox().removeAll()
    }
}
