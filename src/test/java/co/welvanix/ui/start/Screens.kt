package co.welvanix.ui.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/** The next activity [activity] starts, once it has started one. */
fun nextStarted(activity: Activity): Intent {
    waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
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

private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The device has an internet connection (Robolectric's connectivity stand-in reports none by default). */
fun goOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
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
    val aid = post("v1/Parent/CreateProfileWithOTP", mapOf("Email" to email, "Password" to password, "First_Name" to "Ana"))!!
        .asJsonObject.get("profile").asString
    if (verified) post("v1/parent/UpdateVerifyStatus", mapOf("aid" to aid, "otp" to Backend.lastCode(email)))
}

/** The backend stand-in of a test class: started in its @BeforeClass (before the app builds its Retrofit), stopped in @AfterClass. */
object TestBackend {
    lateinit var backend: Backend

    fun start() { backend = Backend(); System.setProperty("backend.url", backend.start()) }

    fun stop() = backend.stop()
}
