package co.welvanix.ui.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.OtpApi
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ProfileDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * A parent registered, verified and logged in against the backend stand-in through the app's own
 * Retrofit interfaces, with what login and the landing screen store for a parent.
 */
class ParentSession(val email: String = "p9-${System.nanoTime()}@example.com", val password: String = "secret-pw") {

    val profile: Profile

    init {
        // The device is online: the screens check the active network before each call.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        call { api<ParentApi>().createProfileWithOtp(PostCreateProfileWithRegister("device-1", "1985-04-02", "Android", email,
            "Ann", "Lee", "1", "101", password, "", "", "", true)) }
        val aid = call { api<SecurityApi>().getAccountId(mapOf("email" to email)) }.body()!!.data!!.aid
        call { api<OtpApi>().updateVerifyStatus(PostOTP(aid, backend.Backend.lastCode(email))) }
        profile = call { api<SecurityApi>().authenticate(PostDoAuthentication(email, password, "device-1", "Android")) }
            .body()!!.data!!.profile!!
        val preferences = api<AppPreferences>()
        preferences.setParentNewId(profile.parentID)
        preferences.setParentNewToken(profile.accessToken!!)
        preferences.setEmailNew(email)
        preferences.setPasswordNew(password)
        preferences.setOnBoardingSeen(true)
        api<ProfileDao>().save(profile)
    }

    fun addChild(name: String): Int = call {
        api<ChildProfileApi>().createChildProfile(
            PostCreateChildProfile(profile.accessToken!!, email, profile.parentID.toString(), "", name, "Lee",
                "2016-05-01", false, "", 1, 0, "false", 0, 0, 0, 0, 0, 0, ""))
    }.body()!!.data!!.childId

    companion object {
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

        /** The text of the last toast the app showed (its toasts carry a TextView). */
        fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    }
}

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

/** The shown TextView of [this] activity whose text is [text]. */
fun Activity.viewWithText(text: String): TextView =
    find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        ?: throw AssertionError("no view shows \"$text\"")

private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** Starts the backend stand-in once for the test run and points the app at it. */
object TestBackend {
    private val started by lazy { Backend().apply { start() } }

    /** The app is pointed at it on each use: other test classes point it at backends of their own. */
    val backend: Backend get() = started.also { System.setProperty("backend.url", it.baseUrl()) }
}
