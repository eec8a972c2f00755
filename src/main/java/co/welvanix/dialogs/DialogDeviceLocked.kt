/*
 * Shows a lock dialog that keeps the device blocked until a parent password is verified by the
 * server, and then clears the stored remote lock status. Pressing Done in the password field calls
 * checkParentPassword. On success that call clears the field and chains into
 * updateRemoteLockStatus, which stores status 0 and posts a MarkerEvent. The callback overrides
 * handle the rest: onShow toggles password visibility, onHide opens the forgot-password prompt and
 * close sends the user home. Each network call runs in a GlobalScope coroutine on the main
 * dispatcher, checks connectivity first and reports results through overlay alert dialogs or
 * toasts.
 */
package co.welvanix.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostResetPassword
import co.welvanix.base.AppPreferences
import co.welvanix.binding.DialogBindingBase2
import co.welvanix.events.MarkerEvent
import co.welvanix.services.PlanoService
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class DialogDeviceLocked(
        context: Context
) : SwipeDialog(context), DialogCallback, KoinComponent {

    /**
     * Inflated with no parent and cast to DialogBindingBase2. The init block gives this instance
     * to the binding through setDialog before the binding root becomes the content view.
     */
    private var binding: DialogBindingBase2 = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_device_locked, null, false) as DialogBindingBase2
    private val baseService: AppPreferences by inject()
    private val lockService: ChildProfileApi by inject()
    private val deviceService: SecurityApi by inject()

    /**
     * Flipped on every onShow call. True means the field currently shows plain text and the
     * open-eye icon.
     */
    private var passwordVisible = false

    init {
        binding.setDialog(this)
        setContentView(binding.root)
        Utils.trackScreen(getContext(), "deviceLock")
        // Only IME_ACTION_DONE submits the password. Returning true consumes that action, while
        // returning false for any other action leaves it to the default handling.
        findViewById<EditText>(R.id.text)!!.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkParentPassword(findViewById<EditText>(R.id.text)!!.text.toString())

                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * This dialog has no reward text, so it always returns an empty string.
     */
    override fun getRewardText(): String {
        return ""
    }

    /**
     * Called only after checkParentPassword succeeds. Sends the parent id, child token and child
     * id in a PostChildProgressReport with all other fields null. The stored status changes only
     * when the response succeeds with errorCode 0; any other response leaves it unchanged and
     * shows no message.
     */
    private fun updateRemoteLockStatus() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if(!Utils.isNetworkAvailable(context)) { ThreadUtils.runOnUiThread { Toast.makeText(context, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show() }; return@launch }
                val data = PlanoService.childId
                // The !! throws if no child token is stored, and the catch below turns that into
                // the error toast.
                val token = baseService.childNewToken!!
                val parentId = baseService.parentNewId
                val body = PostChildProgressReport(parentId, token, null, null, data, null, null, null)
                val response = lockService.deactivateRemoteLockStatus(body)

                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    baseService.setRemoteLockStatus(0)
                    EventBus.getDefault().post(MarkerEvent())
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                // The coroutine runs on Dispatchers.Main, so the toast can be shown directly here
                // without switching threads.
                Toast.makeText(context, R.string.dialog_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Sends the user to the home screen
    override fun close() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the dialog's context may not be an Activity,
        // and starting an activity from a non-Activity context requires a new task.
        context.startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        dismiss()
    }

    override fun onSwipe() {
    }

    override fun next() {

    }

    // Toggles whether the password is shown in plain text
    override fun onShow() {

        if (passwordVisible) {
            findViewById<ImageView>(R.id.remoteLocked)!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_invisible))
            findViewById<EditText>(R.id.text)!!.transformationMethod = PasswordTransformationMethod()

            passwordVisible = false
        } else {
            findViewById<ImageView>(R.id.remoteLocked)!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye_theme))
            findViewById<EditText>(R.id.text)!!.transformationMethod = null
            passwordVisible = true
        }
        // Changing the transformation method resets the cursor, so this moves it to the end of the
        // text. For example, with 6 characters the selection is set to index 6.
        findViewById<EditText>(R.id.text)!!.setSelection(findViewById<EditText>(R.id.text)!!.length())
    }

    /**
     * Unlike updateRemoteLockStatus, this call converts the parent id to a string. A non-zero
     * errorCode shows the server's message in a "sorry" dialog. An unsuccessful HTTP response
     * shows nothing, and exceptions are only printed.
     */
    fun checkParentPassword(password: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if(!Utils.isNetworkAvailable(context)) { ThreadUtils.runOnUiThread { Toast.makeText(context, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show() }; return@launch }
                val data = PlanoService.childId
                val token = baseService.childNewToken!!
                val parentId = baseService.parentNewId.toString()
                val body = PostCheckParentPassword(token, parentId, data, password)
                val response = lockService.verifyPassword(body)

                if (response.isSuccessful) {
                    if (response.body()!!.errorCode == 0) {
                        // The field is cleared before the unlock request so the typed password
                        // does not stay on screen.
                        findViewById<EditText>(R.id.text)!!.setText("")
                        updateRemoteLockStatus()
                    } else {
                        showMessageDialog(context.getString(R.string.dialog_title_sorry), response.body()!!.message)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun forgotPassword(email: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if(!Utils.isNetworkAvailable(context)) { ThreadUtils.runOnUiThread { Toast.makeText(context, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show() }; return@launch }
                val body = PostResetPassword(email.trim())
                val response = deviceService.forgetPassword(body)

                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    showMessageDialog(context.getString(R.string.dialog_title_forgot_password), context.getString(R.string.dialog_content_check_email))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The OK button reads the editText from the inflated layout and passes its text to
     * forgotPassword. Cancel only dismisses the dialog.
     */
    fun showForgotPasswordDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(context.getString(R.string.label_forgot_password))
        val dialogView = layoutInflater.inflate(R.layout.dialog_forgot_password, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(context.getString(R.string.label_forgot_password))
                .setPositiveButton(R.string.btn_ok) { _, _ -> forgotPassword(dialogView.findViewById<EditText>(R.id.editText).text.toString()) }
                .setNegativeButton(R.string.btn_cancel) { _, _ ->
                }
        val alertDialog = dialogBuilder.create()
        val win = alertDialog.window
        // An overlay window type lets the alert appear without an Activity window. Versions before
        // O use TYPE_SYSTEM_ALERT, and O and later must use TYPE_APPLICATION_OVERLAY.
        win!!.setType(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        alertDialog.show()
    }

    /**
     * A null title gives a dialog with no title. The window type follows the same version rule as
     * in showForgotPasswordDialog.
     */
    fun showMessageDialog(title: String?, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(message).setTitle(title).setPositiveButton(R.string.btn_ok) { _, _ -> }
        val alertD = alertDialog.create()
        val win = alertD.window
        win!!.setType(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        alertD.show()
    }

    /**
     * Instead of hiding anything, this callback opens the forgot-password prompt.
     */
    override fun onHide() {
        showForgotPasswordDialog()
    }
}
