/*
 * Wraps ObjectBox access for app info records: count, single or bulk put, clear all and load all.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.AppInfo
import io.objectbox.Box

class AppInfoDao {

    private fun openBox(): Box<AppInfo> {
        return PlanoApplication.boxStore!!.boxFor(AppInfo::class.java)
    }

    fun count(): Long = openBox().count()

    fun save(appInfo: AppInfo) {
        openBox().put(appInfo)
    }

    /**
     * One call writes the whole list; an empty list writes nothing.
     */
    fun saveAll(appInfos: List<AppInfo>) {
        openBox().put(appInfos)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    fun findAll(): List<AppInfo> = openBox().all
}
