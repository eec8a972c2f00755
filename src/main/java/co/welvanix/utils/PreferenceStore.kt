/*
 * Wraps one SharedPreferences instance with typed reads and writes. Each write opens its own
 * editor and saves with apply, so the disk write is asynchronous but later reads see the value at
 * once.
 */
package co.welvanix.utils

import android.content.SharedPreferences

class PreferenceStore(private val mSharedPreferences: SharedPreferences) {

    fun clearAll() {
        mSharedPreferences.edit().clear().apply()
    }

    fun readInt(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    /**
     * A missing key, or a null stored value, reads as an empty string.
     */
    fun readString(key: String): String {
        return mSharedPreferences.getString(key, "") ?: ""
    }

    fun readBoolean(key: String): Boolean {
        return mSharedPreferences.getBoolean(key, false)
    }

    fun writeInt(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun writeString(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun writeBoolean(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }
}
