/*
 * Captures the generic list type so Gson can deserialize ScreenTimeBreakDown lists.
 */
package co.welvanix.utils

import co.welvanix.backend.responseModels.ScreenTimeBreakDown

import com.google.gson.reflect.TypeToken

class ScreenTimeBreakDownListType internal constructor() : TypeToken<List<ScreenTimeBreakDown?>?>()
