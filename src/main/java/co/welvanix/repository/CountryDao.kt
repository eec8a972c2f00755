/*
 * Accesses countries through a nullable box: count and deleteAll yield null or do nothing when
 * PlanoApplication.boxStore is null, while save and the lookups throw NullPointerException at the
 * !! instead.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.Country
import co.welvanix.backend.responseModels.Country_
import io.objectbox.Box

class CountryDao {

    private fun openBox(): Box<Country>? {
        return PlanoApplication.boxStore?.boxFor(Country::class.java)
    }

    fun count(): Long? {
        return openBox()?.count()
    }

    fun save(country: Country) {
        openBox()!!.put(country)
    }

    fun deleteAll() {
        openBox()?.removeAll()
    }

    fun findByCountryId(countryId: String): Country? {
        return openBox()!!.query().apply {
            equal(Country_.countryId, countryId)
        }.build().findFirst()
    }

    fun findAll(): List<Country> {
        return openBox()!!.all
    }

    /**
     * Returns every country whose name contains the argument as a substring.
     */
    fun findByName(name: String): List<Country> {
        return openBox()!!.query().apply {
            contains(Country_.name, name)
        }.build().find()
    }
}
