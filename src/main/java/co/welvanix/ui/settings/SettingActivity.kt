/*
 * Language-settings screen built on the LanguageSettingsView callbacks. Setup seeds the adapter's
 * four check states from the stored language id. A row tap clears all checks and opens a
 * confirmation dialog. Confirming stores the id, switches the locale and, when online, posts the
 * change and observes the result to refresh checks, titles and analytics. The push token used as
 * device id arrives asynchronously. Back returns RESULT_OK only after a successful change, and
 * onPause logs the time since the last resume.
 */
package co.welvanix.ui.settings

import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateLanguage
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.LocaleHelper
import co.welvanix.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity(), LanguageSettingsView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_permissions
    }

    private val settingsViewModel: SettingsViewModel by viewModel()
    private val repository: ProfileDao by inject()
    private var fcmToken: String = ""
    private var languageAdapter: LanguageAdapter? = null
    private var profile: Profile? = null
    private var resumedAt = 0L
    private var pausedAt = 0L
    private var languageChanged = false

    /**
     * A single lazily created observer is reused, so repeated applyLanguage calls re-register the
     * same instance instead of stacking new observers on languageResult.
     */
    private val languageObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            handleSettingsResponse(response)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the all-unchecked state from
     * onLanguageSelected always ends with either OK or Cancel.
     */
    private fun showLanguageConfirmDialog(languageId: Int) {
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(resources.getString(R.string.dialog_content_change_language_confirmation))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.btn_ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                settingsViewModel.languageId.set(languageId)
                applyLanguage(languageId)
            }
            .setNeutralButton(resources.getString(R.string.btn_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Cancel restores the checks from the stored preference, which the tap has not
                // changed.
                refreshLanguageChecks()
            }
            .show()
    }

    /**
     * The preference and the locale are changed before the network check. Offline, the app
     * language still switches locally, but nothing is posted to the server. Ids 1 to 4 map to zh,
     * ja, ko and en; any other id leaves the locale unchanged.
     */
    private fun applyLanguage(languageId: Int) {
        settingsViewModel.preferences.languageId = languageId
        when (languageId) {
            1 -> LocaleHelper.setLocale(this, "zh")
            2 -> LocaleHelper.setLocale(this, "ja")
            3 -> LocaleHelper.setLocale(this, "ko")
            4 -> LocaleHelper.setLocale(this, "en")
        }

        val utils = Utils
        if (!utils.isNetworkAvailable(this)) {
            utils.showMessage(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }

        settingsViewModel.sendLanguageUpdate(
            PostUpdateLanguage(
                accessToken = settingsViewModel.preferences.token,
                parentId = settingsViewModel.preferences.parentId.toString(),
                languageId = languageId,
                deviceId = fcmToken
            )
        )

        // Observing after sending still works, because LiveData delivers its latest value once the
        // activity is started.
        settingsViewModel.languageResult.observe(this, languageObserver)
    }

    private fun handleSettingsResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                settingsViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                settingsViewModel.loading = false
                // Checks are rebuilt from the preference that applyLanguage has already set, so
                // the newly chosen row appears checked.
                refreshLanguageChecks()

                // Update text to reflect the new language
                findViewById<TextView>(ResourceIds.languagesTitle).text =
                    getString(R.string.text_languages)
                findViewById<TextView>(ResourceIds.toolbarTitle).text =
                    getString(R.string.nav_settings)

                // Makes onBackPressed return RESULT_OK, so the caller can react to the new
                // language.
                languageChanged = true

                // profile and languageId are dereferenced with !!. They come from setDataBinding
                // and from the OK button in the dialog.
                trackLanguageChange(
                    token = settingsViewModel.preferences.token,
                    childId = settingsViewModel.preferences.childId.toString(),
                    name = profile!!.firstName,
                    deviceType = if (Utils.isHuawei()) "Huawei" else "Android",
                    language = settingsViewModel.languageId.get()!!
                )
            }

            ApiResponse.Status.ERROR -> {
                settingsViewModel.loading = false
                Utils.showMessage(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }

            else -> {}

        }
    }

    /**
     * Array order encodes the row-to-id mapping: row 0 is id 4, row 1 is id 1, row 2 is id 3, and
     * row 3 is id 2, matching mapPositionToLanguageId. For example, a stored id of 3 gives false,
     * false, true, false, so only row 2 is checked. Requires languageAdapter to exist.
     */
    private fun refreshLanguageChecks() {
        languageAdapter!!.setCheckedStates(arrayOf(
            settingsViewModel.preferences.languageId == 4,
            settingsViewModel.preferences.languageId == 1,
            settingsViewModel.preferences.languageId == 3,
            settingsViewModel.preferences.languageId == 2
        ))
    }

    private fun trackLanguageChange(
        token: String?,
        childId: String?,
        name: String?,
        deviceType: String,
        language: Int
    ) {
        AnalyticsTracker.trackParentLanguageChange(this, token!!, childId!!, name!!, deviceType, language)
    }

    /**
     * Order matters here. The navigator must be set before rows bind, because row bindings call
     * back into this activity. The adapter must exist before refreshLanguageChecks, and its four
     * states are set before it is attached, so the first layout already shows all rows.
     */
    override fun setDataBinding(dataBinding: ViewDataBinding?) {
        // 7 is the data-binding id of the layout's view model variable
        dataBinding!!.setVariable(7, settingsViewModel)
        settingsViewModel.setNavigator(this)

        profile = repository.findFirst()

        findViewById<RecyclerView>(ResourceIds.languageList).layoutManager = LinearLayoutManager(this)
        // The token request runs asynchronously. If the user confirms a language before it
        // completes, the post carries the field's initial value. A failed request stores the
        // literal "empty".
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = "empty"
                return@addOnCompleteListener
            }
            fcmToken = task.result
        }

        // Set the current language id from prefs
        settingsViewModel.languageId.set(settingsViewModel.preferences.languageId)

        languageAdapter = LanguageAdapter(
            context = this,
            settingsViewModel = settingsViewModel
        )

        refreshLanguageChecks()
        findViewById<RecyclerView>(ResourceIds.languageList).adapter = languageAdapter
    }

    override fun onLanguageSelected(languageId: Int) {
        val adapter = languageAdapter!!
        // All four rows are unchecked while the dialog is open; OK or Cancel restores a checked
        // row later.
        val uncheckedStates = arrayOf(false, false, false, false)

        // Update UI immediately
        adapter.setCheckedStates(uncheckedStates)

        // Show the dialog for confirmation
        showLanguageConfirmDialog(languageId)
    }

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The resource array order must match the row order used in refreshLanguageChecks.
     */
    override fun getLanguageNames(): Array<String> {
        return resources.getStringArray(R.array.language_settings)
    }

    override fun getLanguageChecks(): Array<Boolean> {
        return languageAdapter!!.getCheckedStates()
    }

    override fun onBackPressed() {
        // languageChanged is set only by a successful update response.
        if (languageChanged) {
            // Set the result to RESULT_OK if language changed
            setResult(RESULT_OK)
            finish()
        } else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // do tracker here
        pausedAt = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            "Permission Setting",
            settingsViewModel.preferences.childId.toString(),
            "",
            Utils.formatDuration(
                pausedAt,
                resumedAt
            ),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        super.onResume()
    }
}
