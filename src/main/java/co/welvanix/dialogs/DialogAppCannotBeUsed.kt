/*
 * A full-screen dialog shown when an app is blocked, offering two exits: going to the home screen,
 * or entering the parent password to unblock that app. The caller must call selectPackage first,
 * since it sets the package and app id that the unblock request and the PackageFilter event rely
 * on. next sends the typed password to checkParentPassword. That method runs two requests in order
 * on an IO coroutine, checking the password and then unblocking, and hops back to the UI thread
 * for every view change.
 */
package co.welvanix.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.base.AppPreferences
import co.welvanix.binding.InputDialogBinding2
import co.welvanix.events.PackageFilter
import co.welvanix.services.PlanoService
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import kotlinx.android.synthetic.main.dialog_app_cannot_use.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class DialogAppCannotBeUsed(context: Context) : SwipeDialog(context), DialogCallback, KoinComponent {

    /**
     * Inflated with no parent and not attached, so the dialog owns the root view through
     * setContentView in init.
     */
    private val dialogBinding: InputDialogBinding2 =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_app_cannot_use,
                    null,
                    false,
            )
    /**
     * Starts false to match the ic_invisible icon set in init.
     */
    private var passwordVisible = false
    private val profileModel: AppPreferences by inject()
    private val blockModel: ChildProfileApi by inject()
    /**
     * Stays 0 until selectPackage finds a matching package name.
     */
    private var blockedAppId = 0
    private var selectedPackage = ""

    init {
        dialogBinding.setViewModel(this)
        // The synthetic iv_show and et_password lookups below only resolve once the content view
        // is set, so this must run before them.
        setContentView(dialogBinding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        Utils.logScreen(getContext(), "appBlock")
        iv_show.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_invisible))
        iv_show.drawable.setTint(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Each call flips the password field. From the initial false state, the first call shows plain
     * text, sets the ic_visible icon and stores true, and the next call masks it again.
     */
    override fun onShow() {
        if (passwordVisible) {
            //password is visible
            iv_show.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_invisible))
            iv_show.drawable.setTint(ContextCompat.getColor(context, R.color.white))
            et_password.transformationMethod = PasswordTransformationMethod()
            passwordVisible = false
        } else {
            //password is invisible
            iv_show.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visible))
            iv_show.drawable.setTint(ContextCompat.getColor(context, R.color.white))
            et_password.transformationMethod = null
            passwordVisible = true
        }
        // Puts the cursor back at the end of the text after the transformation method changes.
        et_password.setSelection(et_password.length())
    }

    override fun onHide() {}

    override fun onSwipe() {}

    override fun close() {
        val i = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // Needed to start an activity from a context that is not an activity.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        context.startActivity(i)
        dismiss()
    }

    override fun getRewardText(): String {
        return ""
    }

    override fun next() {
        val password = et_password.text.toString()
        checkParentPassword(password)
    }

    // Verifies the parent password, then removes the selected app from the blocked list
    fun checkParentPassword(password: String) {
        // Both requests run off the main thread, so the toast and the message dialogs below are
        // posted back to the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception, including a failed !! on a null token or body, is only printed, and
            // the user sees nothing.
            try {
                if (Utils.isNetworkAvailable(context)) {
                    val checkParentPassword = PostCheckParentPassword(
                            profileModel.childNewToken!!, profileModel.parentNewId.toString(), PlanoService.childId, password
                    )

                    val checkResponse = blockModel.verifyPassword(checkParentPassword)
                    // An unsuccessful HTTP response matches no branch, so no message is shown.
                    if (checkResponse.isSuccessful) {
                        val errorCode = checkResponse.body()!!.errorCode
                        // An error code of 0 means the password was accepted. Any other code shows
                        // the server's message instead.
                        if (errorCode == 0) {
                            // Only the one app resolved by selectPackage is sent for unblocking.
                            val blockedApps = listOf(blockedAppId)
                            val postUpdateBlockApp = PostUpdateBlockApp(
                                    profileModel.childNewToken!!,
                                    profileModel.parentNewId.toString(),
                                    PlanoService.childId,
                                    appIDs = blockedApps
                            )
                            val updateResponse = blockModel.unblockAndroidApps(postUpdateBlockApp)

                            if (updateResponse.isSuccessful) {
                                if (updateResponse.body()!!.errorCode == 0) {
                                    // Resets the lock type, clears the field and posts the package
                                    // on EventBus before dismissing.
                                    ThreadUtils.runOnUiThread {
                                        profileModel.setParentControlsLockType(0)
                                        et_password.setText("")
                                        EventBus.getDefault().post(PackageFilter(selectedPackage))

                                        dismiss()
                                    }
                                } else {
                                    ThreadUtils.runOnUiThread { showMessageDialog(context.getString(R.string.dialog_title_sorry), updateResponse.body()!!.message) }
                                }
                            }
                        } else {
                            ThreadUtils.runOnUiThread { showMessageDialog(context.getString(R.string.dialog_title_sorry), checkResponse.body()!!.message) }
                        }
                    }
                } else {
                    // Without a network connection, neither request is sent.
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(context, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Remembers the package and looks up its app id in the child's app list
    fun selectPackage(packageName: String) {
        selectedPackage = packageName
        val app = PlanoService.childProfile!!
        // A case-insensitive match on the package name. If several entries match, the last one's
        // id wins. If none match, blockedAppId keeps its previous value.
        for (item in app.blockAppsList!!) {
            if (item.packageName.equals(packageName, true)) {
                blockedAppId = item.aAID!!
            }
        }
    }

    /**
     * Can be called from a background flow, so it builds a standalone AlertDialog rather than
     * relying on an activity.
     */
    fun showMessageDialog(title: String?, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.btn_ok, DialogInterface.OnClickListener(::onDialogOk))

        val alert = builder.create()
        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY, while older
        // releases use TYPE_SYSTEM_ALERT.
        alert.window!!.setType(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }
        )
        alert.show()
    }

    companion object {
        /**
         * Empty because AlertDialog buttons already dismiss the dialog when clicked.
         */
        private fun onDialogOk(dialog: DialogInterface, which: Int) {
        }
    }
}
