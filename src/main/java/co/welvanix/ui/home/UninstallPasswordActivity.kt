/*
 * Asks for the stored password before removing device admin and starting the system uninstall of
 * this app. A correct entry sets childEnable to false, deactivates the MyAdmin component and
 * launches the uninstall intent for a result. A cancelled or first-user result, and every stop of
 * the screen, set childEnable back to true. A wrong entry only shows a toast. A companion flag
 * records whether the screen is in the foreground; onResume sets it and onStop clears it.
 */
package co.welvanix.ui.home

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.base.BaseActivity
import co.welvanix.services.MyAdmin
import co.welvanix.utils.Utils

import kotlinx.android.synthetic.main.activity_uninstall_password.*

import org.koin.android.ext.android.inject

class UninstallPasswordActivity : BaseActivity(){

    /**
     * Starts hidden; togglePasswordVisibility flips it together with the icon and the
     * transformation method.
     */
    private var isPasswordVisible = false
    /**
     * Request code for the uninstall intent; onActivityResult compares against it so unrelated
     * results are ignored.
     */
    private var requestCode = 1

    private val preferences: AppPreferences by inject()

    /**
     * Because the flag lives in the companion object, it is shared by all instances and can be
     * read without one.
     */
    companion object{
        // True while this screen is in the foreground.
        private var resumed = false;

        fun isResumed(): Boolean{
            return resumed;
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_uninstall_password
    }

    /**
     * Wires the eye, close and uninstall views through the synthetic view references; the binding
     * argument is not used.
     */
    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {

        binding_imgEye.setOnClickListener {
            onVisibilityClick(it)
        }

        binding_imgClose.setOnClickListener {
            onCloseClick(it)
        }

        binding_tvUninstall.setOnClickListener {
            onUninstallClick(it)
        }
    }

    private fun onVisibilityClick(view: View) {
        togglePasswordVisibility()
    }

    private fun onCloseClick(view: View) {
        // finishAffinity closes this activity along with those below it in the same task.
        finishAffinity()
    }

    private fun onUninstallClick(view: View) {
        val password = binding_edtPassword.text.toString().trim()
        // Compares the trimmed entry exactly with passwordNew. For example, " 1234 " matches a
        // stored "1234", but case and inner spaces must match.
        if (password == preferences.passwordNew) {

            // Set to false before uninstalling. onActivityResult sets it back to true on cancel,
            // and onStop always does.
            preferences.childEnable = false
            val devicePolicyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val compName = ComponentName(this, MyAdmin::class.java)
            // The admin is deactivated first because Android will not uninstall an app whose
            // device admin is still active.
            devicePolicyManager.removeActiveAdmin(compName)

            try {
                // From Android P onward ACTION_DELETE is used. Older versions use
                // ACTION_UNINSTALL_PACKAGE with EXTRA_RETURN_RESULT so that a result code comes
                // back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val intent = Intent(Intent.ACTION_DELETE).apply {
                        data =
                            Uri.parse("package:" + packageManager.getPackageInfo(packageName, 0).packageName)
                    }
                    startActivityForResult(intent, requestCode)
                } else {
                    val packageURI =
                        Uri.parse("package:" + packageManager.getPackageInfo(packageName, 0).packageName)
                    val uninstallIntent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI)
                    uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    startActivityForResult(uninstallIntent, requestCode)
                }
            } catch (e: Exception) {
            }
        } else {
            // with(Utils) brings Utils' showToast extension into scope for the new Toast.
            with(Utils) {
                Toast(this@UninstallPasswordActivity).showToast(
                    getString(R.string.txt_invalid_password_uninstall),
                    this@UninstallPasswordActivity
                )
            }
        }
    }

    fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding_imgEye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_invisible))
            binding_edtPassword.transformationMethod = PasswordTransformationMethod()
            isPasswordVisible = false
        } else {
            binding_imgEye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_visible))
            binding_edtPassword.transformationMethod = null
            isPasswordVisible = true
        }
        // Changing transformationMethod moves the cursor, so the selection is placed back at the
        // end of the text.
        binding_edtPassword.setSelection(binding_edtPassword.length())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CANCELED and RESULT_FIRST_USER re-enable child mode here; RESULT_OK and
        // other codes leave childEnable false until onStop.
        if (requestCode == this.requestCode) {
            when (resultCode) {
                RESULT_CANCELED -> {
                    preferences.childEnable = true
                }

                RESULT_FIRST_USER -> {
                    preferences.childEnable = true
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the other activities of this
        // task.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Every stop clears the foreground flag and sets childEnable to true, whatever happened on the
     * screen.
     */
    override fun onStop() {
        super.onStop()
        resumed = false
        preferences.childEnable = true
    }
}
