/*
 * Keeps cities in ObjectBox with count, put, clear, full load and name lookups; each call needs
 * PlanoApplication.boxStore to be set.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.City_
import io.objectbox.Box

class CityDao {

    private fun openBox(): Box<City> {
        return PlanoApplication.boxStore!!.boxFor(City::class.java)
    }

    fun count(): Long = openBox().count()

    fun save(city: City) {
        openBox().put(city)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    fun findAll(): List<City> = openBox().all

    fun findById(id: String): City? {
        return openBox().query().apply {
            equal(City_.name, id)
        }.build().findFirst()
    }

    /**
     * Substring match on name, so "an" returns every city whose name contains it.
     */
    fun findByName(name: String): List<City> {
        return openBox().query().apply {
            contains(City_.name, name)
        }.build().find()
    }
}
