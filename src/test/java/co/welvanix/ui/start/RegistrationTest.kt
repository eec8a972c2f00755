/*
 * Takes a new parent through RegisterNewActivity, code verification and the success screen, and
 * also checks an empty form and a wrong code. The register screen opens
 * SearchCountryOrCityActivity for a result to choose a country and a city. pick builds that
 * activity from the request Intent, taps a row and hands its result Intent back with
 * receiveResult. Before each pick, the list is awaited through the app's Koin-held CountryDao or
 * CityDao. The e-mailed code is read from Backend.lastCode.
 */
package co.welvanix.ui.start

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import co.welvanix.R
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.register.RegisterNewActivity
import co.welvanix.ui.search.SearchCountryOrCityActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.ui.verifyOtp.SuccessActivity
import co.welvanix.ui.verifyOtp.VerifyOTPActivity
import co.welvanix.viewPager.PinView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: a parent registers, verifies the e-mailed code and lands on user selection. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun parentRegistersVerifiesTheCodeAndReachesUserSelection() {
        // Called inside each test here instead of in a @Before method.
        goOnline()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewWithText("Create account").tap()
        val register = Robolectric.buildActivity(RegisterNewActivity::class.java, nextStarted(login)).setup().get()

        register.viewWithHint("First name").apply { tap(); setText("Ana") }
        register.viewWithHint("Last name").apply { tap(); setText("Lim") }
        register.viewWithHint("Email address").apply { tap(); setText("ana@example.com") }
        register.viewWithHint("Password").apply { tap(); setText("Secret123") }
        // The date field opens a DatePickerDialog. updateDate takes a zero-based month, so 1990,
        // 0, 15 is 15 January 1990, and the positive button confirms it.
        register.viewWithHint("Date of birth").tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        val koin = KoinContextHandler.get()
        // count() may be null, which counts as 0; countries must be loaded before one can be
        // picked.
        waitUntil { (koin.get<CountryDao>().count() ?: 0) > 0 }
        pick(register, register.viewWithHint("Country of residence")::tap, "Malaysia")
        // The city rows are awaited separately, after the country has been chosen.
        waitUntil { (koin.get<CityDao>().count() ?: 0) > 0 }
        // pick matches the first row whose text starts with Penang.
        pick(register, register.viewWithHint("City")::tap, "Penang")
        register.viewWithText(register.getString(R.string.p8_policy)).tap()
        register.viewWithText("Create account").tap()

        val toOtp = nextStarted(register)
        assertEquals(VerifyOTPActivity::class.java.name, toOtp.component!!.className)
        val otp = Robolectric.buildActivity(VerifyOTPActivity::class.java, toOtp).setup().get()
        val code = Backend.lastCode("ana@example.com")
        val pin = otp.findViewById<PinView>(R.id.pinView)
        code.forEachIndexed { i, c -> (pin.getChildAt(i) as EditText).setText(c.toString()) }
        otp.viewWithText("Verify").tap()

        val toSuccess = nextStarted(otp)
        assertEquals(SuccessActivity::class.java.name, toSuccess.component!!.className)
        val success = Robolectric.buildActivity(SuccessActivity::class.java, toSuccess).setup().get()
        // The success screen moves on to user selection without a tap.
        assertEquals(UserSelectionActivity::class.java.name, nextStarted(success).component!!.className)
    }

    @Test
    fun anEmptyFormShowsTheFirstErrorAndSendsNothing() {
        goOnline()
        // Built without an Intent, straight onto the register screen.
        val register = Robolectric.buildActivity(RegisterNewActivity::class.java).setup().get()
        register.viewWithText("Create account").tap()
        val error = register.findViewById<android.widget.TextView>(R.id.tv_Error)
        assertEquals(register.getString(R.string.error_message_firstname), error.text.toString())
        // Only the first-name error shows, and nextStartedActivity read at once is null, so no
        // screen was started.
        assertEquals(null, shadowOf(register).nextStartedActivity)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        goOnline()
        parentAccount("zoe@example.com", verified = false)
        // GetAccountID gives the aid that the verify screen takes as an extra with the e-mail and
        // password, so the screen opens without going through registration.
        val aid = post("v1/Security/GetAccountID", mapOf("email" to "zoe@example.com"))!!.asJsonObject.get("aid").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyOTPActivity::class.java)
            .putExtra("aid", aid).putExtra("emailId", "zoe@example.com").putExtra("password", "Secret123")
        val otp = Robolectric.buildActivity(VerifyOTPActivity::class.java, intent).setup().get()
        // Chooses a code that surely differs from the mailed one: 1111 when the mailed code is
        // 0000, otherwise 0000.
        val wrong = if (Backend.lastCode("zoe@example.com") == "0000") "1111" else "0000"
        val pin = otp.findViewById<PinView>(R.id.pinView)
        wrong.forEachIndexed { i, c -> (pin.getChildAt(i) as EditText).setText(c.toString()) }
        otp.viewWithText("Verify").tap()
        val error = otp.findViewById<android.widget.TextView>(R.id.tvError)
        waitUntil { error.visibility == android.view.View.VISIBLE }
        // The backend's message for a bad code is shown as sent.
        assertEquals("The code is not valid.", error.text.toString())
    }

    /** Opens the country or city list with [open], picks the first row whose text starts with [name] and hands the result back. */
    private fun pick(register: Activity, open: () -> Unit, name: String) {
        open()
        // The request for a result is read first, and reading nextStartedActivity also drops that
        // same start, so the later nextStarted(register) returns the verify screen instead of the
        // search.
        val request = shadowOf(register).nextStartedActivityForResult
        shadowOf(register).nextStartedActivity
        assertEquals(SearchCountryOrCityActivity::class.java.name, request.intent.component!!.className)
        val search = Robolectric.buildActivity(SearchCountryOrCityActivity::class.java, request.intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.list)
        // Rows load after the activity is set up, so the list is awaited before any match is
        // tried.
        waitUntil { list.adapter!!.itemCount > 0 }
        // find searches depth-first, so the first TextView whose text starts with name is the one
        // tapped.
        find(list) { it is android.widget.TextView && it.text.startsWith(name) }!!.tap()
        waitUntil { search.isFinishing }
        // Delivers the search screen's result Intent to register as RESULT_OK under the original
        // request.
        shadowOf(register).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
    }
}
