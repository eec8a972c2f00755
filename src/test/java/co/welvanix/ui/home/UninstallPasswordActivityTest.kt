/*
 * Drives the uninstall-password screen under Robolectric with a device admin active and a stored
 * password set, then checks both outcomes of the Uninstall tap. tryUninstall stores the password
 * in the Koin-held preferences, activates the admin, and builds the screen as a new-task launch.
 * It then types the given password and taps Uninstall. Each test reads the latest toast, the admin
 * state and the activity started for a result. Koin is stopped after each test so the next one
 * starts a fresh context.
 */
package co.welvanix.ui.home

import co.welvanix.ui.start.*
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.services.MyAdmin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 42: an uninstall attempt in child mode opens this screen; only the parent's password lets it go ahead. */
@RunWith(RobolectricTestRunner::class)
class UninstallPasswordActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val admin = ComponentName(app, MyAdmin::class.java)
    /**
     * Robolectric shadows this DevicePolicyManager, so setActiveAdmin and isAdminActive below read
     * and write the same simulated admin state.
     */
    private val policy = app.getSystemService(DevicePolicyManager::class.java)

    @After
    fun tearDown() = stopKoin()

    private fun tryUninstall(password: String): UninstallPasswordActivity {
        // Stored before the screen is built, so the screen sees this value whenever it reads it.
        KoinContextHandler.get().get<AppPreferences>().passwordNew = "secret-pw"
        shadowOf(policy).setActiveAdmin(admin)
        // as UninstallService opens it
        val screen = Robolectric.buildActivity(UninstallPasswordActivity::class.java,
            Intent(app, UninstallPasswordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        screen.findViewById<EditText>(R.id.binding_edtPassword).apply { tap(); setText(password) }
        screen.findViewById<TextView>(R.id.binding_tvUninstall).tap()
        return screen
    }

    @Test
    fun wrongPasswordIsRefusedAndTheDeviceAdminStays() {
        val screen = tryUninstall("guess")

        assertEquals(screen.getString(R.string.txt_invalid_password_uninstall), (ShadowToast.getLatestToast().view as TextView).text)
        assertTrue(policy.isAdminActive(admin))
        // Nothing is started for a result, so the delete dialog never opens after a refused
        // password.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun parentPasswordRemovesTheDeviceAdminAndStartsTheUninstall() {
        // The surrounding spaces are typed on purpose: the screen accepts this input, so its
        // comparison with secret-pw ignores them.
        val screen = tryUninstall(" secret-pw ")

        assertFalse(policy.isAdminActive(admin))
        // The delete request is started for a result; only its intent is checked, and no result is
        // fed back.
        val uninstall = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:co.welvanix", uninstall.dataString)
    }
}
