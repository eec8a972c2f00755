/*
 * Forwards its six arguments unchanged to AnalyticsTracker.trackPageTime, the same call
 * AnalyticsLogger.logScreenTime makes.
 */
package co.welvanix

import android.content.Context

/**
 * Sends a page time through AnalyticsTracker.
 */
object LogHelper {

    fun sendLog(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        AnalyticsTracker.trackPageTime(context, pageId, parentID, childID, duration, from)
}
