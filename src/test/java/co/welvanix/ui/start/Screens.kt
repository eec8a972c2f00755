package co.welvanix.ui.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import co.welvanix.api.OtpApi
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostOTP
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper, letting the backend calls (on background threads) answer, until [done] holds (10 s at most). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}

/** Runs what the main looper holds now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The next activity [activity] starts, once it has started one. */
fun nextStarted(activity: Activity): Intent {
    waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/**
 * Taps this view as a user would: scrolls it into the window, fails unless it is shown, has a size and lies (at least
 * in part) inside the window, then clicks it. The tests' only tap.
 */
fun View.tap() {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    idle()
    val seen = Rect()
    if (!isShown || width == 0 || height == 0 || !getGlobalVisibleRect(seen) || seen.isEmpty)
        fail("can't tap ${runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())}: shown $isShown, " +
            "size ${width}x$height, in the window at $seen")
    performClick()
}

/** Drags [view] [dx] pixels sideways in a tenth of a second, as a finger swipes, and lets go. */
fun swipe(view: View, dx: Float) {
    val start = SystemClock.uptimeMillis()
    val (x, y) = view.width / 2f to view.height / 2f
    view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
    for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, x + dx, y, 0))
}

/** The shown TextView (or button) of [activity] whose text is [text]. */
fun Activity.viewWithText(text: String): TextView =
    find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        ?: throw AssertionError("no view shows \"$text\"")

/** The shown TextView (or button) of this dialog whose text is [text]. */
fun Dialog.viewWithText(text: String): TextView =
    find(window!!.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        ?: throw AssertionError("no view shows \"$text\"")

/** The shown TextView of [activity] whose hint is [hint]. */
fun Activity.viewWithHint(hint: String): TextView =
    find(window.decorView) { it is TextView && it.isShown && it.hint?.toString() == hint } as TextView?
        ?: throw AssertionError("no view hints \"$hint\"")

/** The shown view of [activity] described as [description]. */
fun Activity.viewWithDescription(description: String): View =
    find(window.decorView) { it.isShown && it.contentDescription?.toString() == description }
        ?: throw AssertionError("no view described as \"$description\"")

/** The first view in [view]'s tree that [matches]. */
fun find(view: View, matches: (View) -> Boolean): View? = when {
    matches(view) -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), matches) }.firstOrNull()
    else -> null
}

/** The texts the shown TextViews of [v]'s tree show. */
fun texts(v: View): List<String> = when (v) {
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
    else -> emptyList()
}

/** The text of the last toast the app showed (its toasts carry a TextView). */
fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

/** The device has an internet connection (Robolectric's connectivity stand-in reports none by default). */
fun goOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** What the app's Koin holds: its Retrofit interfaces, DAOs, preferences. */
inline fun <reified T : Any> api(): T = KoinContextHandler.get().get()

/** Runs a call of the app's Retrofit off the main thread, idling the paused main looper meanwhile. */
fun <T> call(block: suspend () -> T): T {
    val job = GlobalScope.async(Dispatchers.IO) { block() }
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { job.await() }
}

/** Posts [body] as JSON to the backend stand-in's [path] and returns the answer's Data. */
fun post(path: String, body: Map<String, Any?>): JsonElement? {
    val c = URL(TestBackend.backend.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
    return c.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject.get("Data") }
}

/** A parent account on the backend, created the way registration creates it; [verified] after the e-mailed code. */
fun parentAccount(email: String, password: String = "Secret123", verified: Boolean = true) {
    call { api<ParentApi>().createProfileWithOtp(PostCreateProfileWithRegister("device-1", "1985-04-02", "Android", email,
        "Ann", "Lee", "1", "101", password, "", "", "", true)) }
    if (!verified) return
    val aid = call { api<SecurityApi>().getAccountId(mapOf("email" to email)) }.body()!!.data!!.aid
    call { api<OtpApi>().updateVerifyStatus(PostOTP(aid, Backend.lastCode(email))) }
}

/** The backend stand-in: started before the app builds its Retrofit (a test class's @BeforeClass, or @Before), then stopped. */
object TestBackend {
    lateinit var backend: Backend

    fun start() { backend = Backend(); System.setProperty("backend.url", backend.start()) }

    fun stop() = backend.stop()
}
