/*
 * Lets ObjectBox store a list of ScreenTimeBreakDown as a single JSON string column, using Gson to
 * write and read it.
 */
package co.welvanix.utils

import co.welvanix.backend.responseModels.ScreenTimeBreakDown

import com.google.gson.Gson

import io.objectbox.converter.PropertyConverter

class ScreenTimeBreakDownConverter : PropertyConverter<List<ScreenTimeBreakDown>?, String?> {

    override fun convertToDatabaseValue(screenTimeBreakDownList: List<ScreenTimeBreakDown>?): String? {
        return if (screenTimeBreakDownList == null) null else Gson().toJson(screenTimeBreakDownList)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ScreenTimeBreakDown>? {
        return if (databaseValue == null) null else {
            // The TypeToken keeps the element type, so items come back as ScreenTimeBreakDown
            // rather than as generic maps.
            Gson().fromJson(databaseValue, ScreenTimeBreakDownListType().type)
        }
    }
}
