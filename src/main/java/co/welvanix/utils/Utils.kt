/*
 * Shared helpers grouped into page timing, analytics, toasts, network, text input, device checks,
 * images and dates. Many members are one-line aliases that pass their arguments unchanged to one
 * core method per group, so changing the core changes every alias. Only the toast group keeps
 * state: currentToast, shared by every caller, so a new toast first cancels the one shown before.
 * The date helpers build a new formatter for each call and format with Locale.ENGLISH.
 */
package co.welvanix.utils

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import co.welvanix.AnalyticsTracker
import com.huawei.wearengine.HiWear
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months

/**
 * Helpers shared by the screens and services: page times for analytics, toasts, network checks,
 * text watchers, dates and images. DurationFormatter and durationFormatter are the
 * names some callers reach the same helpers by.
 */
object Utils {

    /**
     * Both properties return the object itself, so DurationFormatter.x and Utils.x call the same
     * member.
     */
    val DurationFormatter: Utils get() = this
    /**
     * Without the JvmName, both getters would compile to getDurationFormatter and clash on the
     * JVM.
     */
    val durationFormatter: Utils @JvmName("durationFormatterLower") get() = this

    /* ------------------------- Page time ------------------------- */

    /** Seconds from [resumedAt] to [pausedAt] (both epoch millis), as sent in TimeSpent. */
    fun formatDuration(pausedAt: Long, resumedAt: Long): String = ((pausedAt - resumedAt) / 1000).toString()
    /**
     * Each alias returns formatDuration's string. Integer division truncates: pausedAt 125_900 and
     * resumedAt 120_000 give 5900 / 1000 = "5". If pausedAt is earlier, the result is negative.
     */
    fun getDuration(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun calculateDuration(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun elapsedSeconds(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTimeSpent(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTimeDifference(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTimeDifferenceInSec(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTimeDifferenceStringOfLong(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun durationBetween(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun formatTimeSpent(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun calculatePageVisitTime(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTimeBetween(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)
    fun getTotalTimeSpent(pausedAt: Long, resumedAt: Long) = formatDuration(pausedAt, resumedAt)

    /* ------------------------- Analytics ------------------------- */

    /** Records the screen (or event) name as the page of the analytics tracker. */
    fun logScreenView(context: Context?, name: String) = AnalyticsTracker.setDeviceInfo(context, name)
    /**
     * Every alias records the name through logScreenView.
     */
    fun trackScreenView(context: Context?, name: String) = logScreenView(context, name)
    fun trackScreen(context: Context?, name: String) = logScreenView(context, name)
    fun logScreen(context: Context?, name: String) = logScreenView(context, name)
    fun setAnalytics(context: Context?, name: String) = logScreenView(context, name)
    fun setScreenName(context: Context?, name: String) = logScreenView(context, name)
    fun trackPageEvent(context: Context?, name: String) = logScreenView(context, name)
    fun logEvent(context: Context?, name: String) = logScreenView(context, name)

    /**
     * The page name is the activity's simple class name.
     */
    fun onActivityResumed(activity: Activity) = logScreenView(activity, activity.javaClass.simpleName)

    /* ------------------------- Toasts ------------------------- */

    private var currentToast: Toast? = null

    /** Shows [string] in [toast], replacing the toast shown before. */
    fun showToast(toast: Toast, string: String?, context: Context) {
        // The previous toast is cancelled first, so at most one toast from this helper is on
        // screen at a time.
        cancelToast()
        // The message is shown in a plain TextView set as the toast's view, and a null string
        // shows empty text.
        toast.view = TextView(context).apply { text = string }
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
        currentToast = toast
    }
    fun showToast(message: String?, context: Context) = showToast(Toast(context), message, context)
    /**
     * The extension and the member both compile to showToast(Toast, String, Context), so the
     * extension needs its own JVM name.
     */
    @JvmName("showToastExt")
    fun Toast.showToast(message: String?, context: Context) = showToast(this, message, context)
    fun showErrorToast(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    fun showErrorTip(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    fun showSuccessToast(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    fun showSuccessTip(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    fun makeToast(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    fun showMessage(toast: Toast, message: String?, context: Context) = showToast(toast, message, context)
    /**
     * Posts to the UI thread, so background threads can call it.
     */
    fun toastOnUiHandler(toast: Toast, message: String?, activity: Activity) =
        activity.runOnUiThread { showToast(toast, message, activity) }
    fun toastSuccessOnUiHandler(toast: Toast, message: String?, activity: Activity) = toastOnUiHandler(toast, message, activity)

    fun cancelToast() {
        // Clears the reference too, so a cancelled toast is not kept or cancelled twice.
        currentToast?.cancel()
        currentToast = null
    }

    fun clearTemporaryData() = cancelToast()

    /* ------------------------- Network ------------------------- */

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, no capabilities are returned and the result is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, not whether the connection has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    fun isInternetAvailable(context: Context) = isNetworkAvailable(context)
    fun isNetworkConnected(context: Context) = isNetworkAvailable(context)
    fun isOnline(context: Context) = isNetworkAvailable(context)

    /* ------------------------- Text input ------------------------- */

    /** Calls [onChanged] with the new text after each edit of [view]. */
    fun afterTextChanged(view: TextView, onChanged: (String) -> Unit) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the after-edit callback is forwarded. The other two callbacks do nothing.
            override fun afterTextChanged(s: Editable?) = onChanged(s.toString())
        })
    }
    /**
     * Same JVM clash as afterTextChanged(view, onChanged), so this gets its own name.
     */
    @JvmName("afterTextChangedExt")
    fun TextView.afterTextChanged(onChanged: (String) -> Unit) = afterTextChanged(this, onChanged)
    fun onTextChanged(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    /**
     * Same JVM clash as onTextChanged(view, onChanged).
     */
    @JvmName("onTextChangedExt")
    fun TextView.onTextChanged(onChanged: (String) -> Unit) = afterTextChanged(this, onChanged)
    fun addTextChangeListener(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    fun addTextWatcher(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    fun bindTextChanges(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    fun onAfterTextChanged(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    fun setTextChangedListener(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)
    fun doAfterLoginEdited(view: TextView, onChanged: (String) -> Unit) = afterTextChanged(view, onChanged)

    /** Groups the digits of a card number in fours as they are typed. */
    fun applyCardNumberFormat(editText: EditText) {
        // Non-digits are dropped and the digits are grouped in fours, e.g. "12345678a9" becomes
        // "1234 5678 9".
        afterTextChanged(editText) { text ->
            val grouped = text.filter { it.isDigit() }.chunked(4).joinToString(" ")
            if (grouped != text) {
                // setText fires this watcher again. On that pass the text already equals its
                // grouping, so the loop stops after one rewrite.
                editText.setText(grouped)
                // Moves the cursor to the end, because setText would otherwise place it at the
                // start.
                editText.setSelection(grouped.length)
            }
        }
    }

    /** Sets [hint] in the colour [colorRes] on [editText], and as the text of [header] when given. */
    fun applyHint(editText: EditText, header: TextView?, hint: String, colorRes: Int) {
        editText.hint = hint
        // colorRes is resolved against the EditText's own context.
        editText.setHintTextColor(ContextCompat.getColor(editText.context, colorRes))
        header?.text = hint
    }

    fun hideKeyboard(activity: Activity) {
        // Does nothing when no view has focus.
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * " 42 " gives 42, while "4a", "" and null give 0.
     */
    fun toIntOrZero(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
    fun parseNumber(text: String?) = toIntOrZero(text)

    /**
     * FROM_HTML_MODE_LEGACY separates block elements with two newlines.
     */
    fun formatText(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    /* ------------------------- Device ------------------------- */

    fun isHuaweiDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    fun isHuawei() = isHuaweiDevice()

    /** A stable id of this device, made from its build fields. */
    fun getDeviceId(): String = UUID.nameUUIDFromBytes(
        (Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT).toByteArray()
    ).toString()

    /** True while the app is an active device administrator (services.MyAdmin). */
    fun isAdminEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // The admin is matched by class name string, so renaming MyAdmin requires changing this
        // string.
        return manager.isAdminActive(ComponentName(context.packageName, "co.welvanix.services.MyAdmin"))
    }
    fun isDeviceAdminEnabled(context: Context) = isAdminEnabled(context)
    fun isParentManaged(context: Context) = isAdminEnabled(context)

    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    /**
     * Only the camera permission is checked.
     */
    fun hasRequiredPermissions(context: Context) = hasCameraPermission(context)

    /** The package of the app used last in the past minute, or "" when there is none. */
    fun getTopAppPackageNameSDK21(context: Context): String {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // Uses the last minute of usage stats and picks the entry with the latest lastTimeUsed. An
        // empty or null result, for example without usage access, gives "".
        return manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 60_000, now)
            ?.maxByOrNull { it.lastTimeUsed }?.packageName ?: ""
    }

    /** The wear engine's message client (DataTransferHelper talks to the watch through it). */
    fun getP2pClient(context: Context) = HiWear.getP2pClient(context)

    fun loadTypeface(context: Context): Typeface =
        TypefaceUtils.load(context.assets, "fonts/poppins_regular.ttf") ?: Typeface.DEFAULT

    /* ------------------------- Images ------------------------- */

    /** Scales [bitmap] down so that its longer side is at most [maxSize] pixels. */
    fun resizeBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        // The scale fits the longer side to maxSize. 2000×1000 with maxSize 500 gives 0.25, so the
        // result is 500×250.
        val scale = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
        // An image already within maxSize is returned as the same bitmap, never enlarged.
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }
    fun scaleBitmap(bitmap: Bitmap, maxSize: Int) = resizeBitmap(bitmap, maxSize)

    /** PNG bytes of [bitmap] in Base64. */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        // NO_WRAP keeps the string on one line.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
    fun encodeToBase64(bitmap: Bitmap) = bitmapToBase64(bitmap)

    /**
     * Returns the Base64 of the value's UTF-8 bytes on one line; the same call on the output gives
     * back the value's bytes.
     */
    fun encrypt(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    /* ------------------------- Dates ------------------------- */

    private fun now(pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    /**
     * now() creates a new SimpleDateFormat for each call. Locale.ENGLISH keeps the digits ASCII
     * whatever the device language.
     */
    fun getCurrentTimestamp() = now("yyyy-MM-dd HH:mm:ss")
    fun getCurrentDateTime() = now("yyyy-MM-dd HH:mm:ss")
    fun getCurrentDate() = now("yyyy-MM-dd")
    fun currentDate() = now("yyyy-MM-dd")
    fun getTodayDate() = now("yyyy-MM-dd")
    fun getTodayKey() = now("yyyy-MM-dd")
    /**
     * Uses day-first order, unlike the yyyy-MM-dd helpers above.
     */
    val todayFormatted: String get() = now("dd-MM-yyyy")
    /**
     * Uses a dot as the separator, e.g. "14.05".
     */
    fun getCurrentTime() = now("HH.mm")
    fun getFormattedTime() = now("HH.mm")

    /** The device's offset from UTC in hours, e.g. 5.5. */
    fun getTimeZoneOffset(): Double = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000.0
    fun getTimezoneOffset() = getTimeZoneOffset()
    fun timeZoneOffset() = getTimeZoneOffset()
    /** The time difference sent with progress reports and session starts. */
    fun getProgressValue() = getTimeZoneOffset()
    /**
     * Returns the same hour offset as getTimeZoneOffset.
     */
    val currentLatitude: Double get() = getTimeZoneOffset()

    /** The offset from UTC as hours.minutes, e.g. "5.30" or "-3.00". */
    fun getUtcOffset(): String {
        // Whole minutes of offset. -210 gives "-3.30", because the sign is added once and the abs
        // values give hours and minutes.
        val minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        return String.format(Locale.ENGLISH, "%s%d.%02d", if (minutes < 0) "-" else "", Math.abs(minutes) / 60, Math.abs(minutes) % 60)
    }

    /** The language of the device's locale, e.g. "en". */
    val language: String get() = Locale.getDefault().language

    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)

    private fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }.time
    fun getNextDay(date: Date) = addDays(date, 1)
    fun getPreviousDay(date: Date) = addDays(date, -1)

    /** True when the day of [date] comes before the day of [other]. */
    fun isBeforeDate(date: Date, other: Date): Boolean = formatDate(date) < formatDate(other)

    /** An eye check is due six months after the previous one ([date] starts "yyyy-MM-dd"). */
    private fun checkDate(date: String): LocalDate = LocalDate.parse(date.take(10))
    /**
     * True from the due day onward. Joda's plusMonths clamps to the last valid day, so a check on
     * the 31st of a month can fall due on the 30th or earlier.
     */
    fun isAboveSix(date: String): Boolean = !checkDate(date).plusMonths(6).isAfter(LocalDate.now())
    /**
     * Formats the same due day with an English month abbreviation.
     */
    fun getNextCheckDate(date: String): String = checkDate(date).plusMonths(6).toString("dd MMM yyyy", Locale.ENGLISH)
    /** How long ago the check fell due, e.g. "3 months" or "12 days". */
    fun getOverdueTime(date: String): String {
        val due = checkDate(date).plusMonths(6)
        // Counts whole months from the due day to today.
        val months = Months.monthsBetween(due, LocalDate.now()).months
        // One or more full months gives "1 month" or "N months". Anything less falls to whole
        // days: 40 days overdue gives "1 month", 12 days gives "12 days".
        return if (months > 0) "$months month" + (if (months > 1) "s" else "")
        else "${Days.daysBetween(due, LocalDate.now()).days} days"
    }
}
