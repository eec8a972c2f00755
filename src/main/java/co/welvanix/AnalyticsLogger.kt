/*
 * Gives callers four entry points into AnalyticsTracker. logScreenTime, logTimeSpentEvent and
 * logEvent pass the same six arguments to trackPageTime unchanged, so they differ only in name.
 */
package co.welvanix

import android.content.Context

/**
 * Page times, events and alerts, sent through AnalyticsTracker.
 */
object AnalyticsLogger {

    fun logScreenTime(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        AnalyticsTracker.trackPageTime(context, pageId, parentID, childID, duration, from)

    fun logTimeSpentEvent(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        AnalyticsTracker.trackPageTime(context, pageId, parentID, childID, duration, from)

    fun logEvent(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        AnalyticsTracker.trackPageTime(context, pageId, parentID, childID, duration, from)

    /**
     * The only method that takes a name, and the only one routed to trackNamedPageTime.
     */
    fun logAlert(context: Context, name: String, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        AnalyticsTracker.trackNamedPageTime(context, name, pageId, parentID, childID, duration, from)
}
