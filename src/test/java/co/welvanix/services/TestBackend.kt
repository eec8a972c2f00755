package co.welvanix.services

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.OtpApi
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in for one test, reached through the app's own Retrofit interfaces. */
class TestBackend {
    val server = backend.Backend()

    /** Before the first injection of Retrofit; the device is online. */
    fun start() {
        System.setProperty("backend.url", server.start())
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    fun stop() = server.stop()

    /** Idles the main looper (where Retrofit and the app's coroutines hand results) until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun <T> call(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** A verified, logged-in parent with one child whose device has entered child mode: (parent, child id, child token). */
    fun parentWithChild(email: String, childName: String): Triple<Profile, Int, String> {
        val koin = KoinContextHandler.get()
        val aid = call {
            koin.get<ParentApi>().createProfileWithOtp(PostCreateProfileWithRegister("device-1", "1985-04-02", "Android", email,
                "Ann", "Lee", "1", "101", "secret-pw", "", "", "", true))
        }.body()!!.data!!.profile.toString()
        call { koin.get<OtpApi>().updateVerifyStatus(PostOTP(aid, backend.Backend.lastCode(email))) }
        val parent = call { koin.get<SecurityApi>().authenticate(PostDoAuthentication(email, "secret-pw", "device-1", "Android")) }
            .body()!!.data!!.profile!!
        val childId = call {
            koin.get<ChildProfileApi>().createChildProfile(PostCreateChildProfile(parent.accessToken!!, email, parent.parentID.toString(),
                "", childName, "Lee", "2016-05-01", false, "", 1, 0, "false", 0, 0, 0, 0, 0, 0, ""))
        }.body()!!.data!!.childId
        val childToken = call {
            koin.get<SecurityApi>().exitParentEnterChildMode(
                PostExitParentEnterChild(parent.accessToken, childId.toString(), parent.parentID.toString(), "Android", "device-1"))
        }.body()!!.data!!.accessToken!!
        return Triple(parent, childId, childToken)
    }
}
