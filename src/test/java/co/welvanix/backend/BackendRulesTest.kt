package co.welvanix.backend

import android.os.Looper
import backend.paymentsSucceed
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.OtpApi
import co.welvanix.api.ParentApi
import co.welvanix.api.PlanoShopApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.backend.responseModels.PostCreatePaymentTransaction
import co.welvanix.backend.responseModels.Profile
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules of the backend stand-in, reached through the app's own Retrofit interfaces. */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {

    private val server = backend.Backend()

    @Before
    fun setUp() {
        System.setProperty("backend.url", server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun unverifiedAccountGets104UntilItsCodeIsVerified() {
        val aid = register("ann@example.com")
        assertEquals(104, logIn("ann@example.com", "secret-pw").errorCode)

        verify(aid, "ann@example.com")
        val answer = logIn("ann@example.com", "secret-pw")
        assertEquals(0, answer.errorCode)
        assertTrue(answer.data!!.profile!!.accessToken!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordIsRefused() {
        verify(register("bob@example.com"), "bob@example.com")
        val answer = logIn("bob@example.com", "not-the-pw")
        assertNotEquals(0, answer.errorCode)
        assertEquals(null, answer.data)
    }

    @Test
    fun createdChildIsReturnedByChildProfiles() {
        val parent = verifiedParent("cid@example.com")
        addChild(parent, "Mia")
        val list = call { api<ParentApi>().getChildProfiles(PostGetProfile(parent.parentID.toString(), parent.accessToken!!)) }.body()!!
        assertEquals(listOf("Mia"), list.data!!.childProfileList!!.map { it.childFirstName })
    }

    @Test
    fun behaviourPostedByTheChildShowsInTheDailyReport() {
        val parent = verifiedParent("dan@example.com")
        val childId = addChild(parent, "Leo")
        val childToken = call {
            api<SecurityApi>().exitParentEnterChildMode(
                PostExitParentEnterChild(parent.accessToken, childId.toString(), parent.parentID.toString(), "Android", "device-1"))
        }.body()!!.data!!.accessToken
        repeat(2) {
            call { api<ChildBehaviourUpdateApi>().updateFaceToScreen(PostUpdateFaceToScreen("", childToken, childId, "1", "${it + 1}")) }
        }
        val report = call {
            api<ParentApi>().getDailyActivityReport(
                PostScreenTimeDay(parent.accessToken, childId.toString(), parent.parentID.toString(), null, null, null, LocalDate.now().toString()))
        }.body()!!
        assertEquals(2, report.data!!.childDailyActivity!!.faceToScreen!!.faceToScreenAlertValue)
    }

    @Test
    fun paymentIsUnpaidUnlessTheTestSetsItPaid() {
        val parent = verifiedParent("eve@example.com")
        fun pay() = call {
            api<PlanoShopApi>().stripePayment(
                PostCreatePaymentTransaction(null, null, parent.accessToken!!, parent.parentID.toString(), "Glasses Case", 502, "USD", "parent", "tok_card"))
        }.body()!!.data!!.planoShopStripePaymentResponse!!.paymentStatus

        assertNotEquals("Succeeded", pay())
        server.paymentsSucceed(true)
        assertEquals("Succeeded", pay())
    }

    private inline fun <reified T : Any> api(): T = KoinContextHandler.get().get()

    /**
     * Runs a call of the app's Retrofit off the test thread; Retrofit hands results to the main
     * looper, which Robolectric keeps paused, so the wait idles it (bounded).
     */
    private fun <T> call(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer from the backend stand-in" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    /** Registers an account; like the app, it keeps the "profile" answer as the account id for the code. */
    private fun register(email: String): String {
        val answer = call {
            api<ParentApi>().createProfileWithOtp(
                PostCreateProfileWithRegister("device-1", "1985-04-02", "Android", email, "Ann", "Lee", "1", "101",
                    "secret-pw", "", "", "", true))
        }.body()!!
        assertEquals(0, answer.errorCode)
        return answer.data!!.profile.toString()
    }

    private fun verify(aid: String, email: String) {
        val verified = call { api<OtpApi>().updateVerifyStatus(PostOTP(aid, backend.Backend.lastCode(email))) }.body()!!
        assertEquals(0, verified.errorCode)
    }

    private fun logIn(email: String, password: String) =
        call { api<SecurityApi>().authenticate(PostDoAuthentication(email, password, "device-1", "Android")) }.body()!!

    private fun verifiedParent(email: String): Profile {
        verify(register(email), email)
        return logIn(email, "secret-pw").data!!.profile!!
    }

    private fun addChild(parent: Profile, name: String): Int = call {
        api<ChildProfileApi>().createChildProfile(
            PostCreateChildProfile(parent.accessToken!!, parent.email!!, parent.parentID.toString(), "", name, "Lee",
                "2016-05-01", false, "", 1, 0, "false", 0, 0, 0, 0, 0, 0, ""))
    }.body()!!.data!!.childId
}
