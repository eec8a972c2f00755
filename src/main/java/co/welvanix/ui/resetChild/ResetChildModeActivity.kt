/*
 * Shows one child's name and picture and lets the parent either reset that child's mode on the
 * server or turn off this app's device-admin component. The ViewModel routes button clicks back
 * here through ResetChildCallbacks, and the setNavigator call in setDataBinding connects them. A
 * reset request goes through the ViewModel to the repository, and resetObserver turns each posted
 * ApiResponse into loading, closing or error feedback. The ViewModel's enabled flag blocks repeat
 * taps while a request or a finish is under way. The time between onResume and onPause is reported
 * to AnalyticsTracker.
 */
package co.welvanix.ui.resetChild

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetChildModeActivity : BaseActivity(), ResetChildCallbacks {


    private val viewModel: ResetChildViewModel by viewModel()

    private val childRepository: ChildProfileDao by inject()

    /**
     * Read from the child_id extra in setDataBinding, and set to -1 when that extra is missing.
     */
    private var childId : Int = 0
    /**
     * Set in onResume and paired with pauseTimeMillis in onPause to measure time on screen.
     */
    private var resumeTimeMillis: Long = 0L
    private var pauseTimeMillis: Long = 0L


    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        viewDataBinding!!.setVariable(BR.viewModel, viewModel)

        childId = intent.getIntExtra("child_id", -1)


        // The child must already be stored locally under childId, otherwise the !! throws before
        // the view is filled.
        childRepository.findByChildId(childId)!!.let { child ->

            findViewById<TextView>(ResourceIds.txChildFirstName).text = child.childFirstName

            findViewById<TextView>(ResourceIds.txChildLastName).text = child.childLastName

            // Glide shows the placeholder until the image loads, then crops the bitmap into a
            // circle.
            Glide.with(this).asBitmap().placeholder(R.drawable.ic_placeholder_profile).load(child.childProfileImageUrl).apply(
                RequestOptions.bitmapTransform(CircleCrop())).into(
                findViewById<ImageView>(ResourceIds.imgProfile)
            )

        }

        viewModel.setNavigator(this)
        viewModel.setLoading(false)

        val description = SpannableStringBuilder(this!!.resources.getString(R.string.text_child_reset))
        // Bolds characters 66 to 83 of the description. The length check keeps setSpan within a
        // shorter string, which is then shown without bold.
        if (description.length >= 83) {
            description.setSpan(
                    StyleSpan(Typeface.BOLD),
                    66,
                    83,
                    18)
        }

        findViewById<TextView>(ResourceIds.txDescription).text = description

    }


    override fun onResetRequested() {

        // enabled goes false before the request and is restored by onResetResponse or the offline
        // branch, so a second tap while waiting does nothing.
        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            if (!Utils.durationFormatter.isNetworkAvailable(this)) {
                viewModel.setEnabled(true)
                Utils.durationFormatter.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            } else {

                // The access token and parent id come from the ViewModel's preferences, and both
                // ids are sent as strings.
                viewModel.requestChildReset(PostGetChildProfile(viewModel.preferences.getParentAccessToken(), parentId = viewModel.preferences.getParentId().toString(), childID = childId.toString()))

                // Observing after the request loses nothing, because LiveData hands a new observer
                // its latest value. Passing the same lazy resetObserver again with this owner adds
                // no second callback.
                viewModel.getResetResult().observe(this, resetObserver)
            }
        }
    }

    private val resetObserver: Observer<ApiResponse<DataEnvelope<ResponseResetChildMode>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseResetChildMode>>> {
            onResetResponse(it)
        }
    }

    /**
     * LOADING only shows progress and leaves the button disabled, and statuses other than the
     * three listed are ignored.
     */
    private fun onResetResponse(response: ApiResponse<DataEnvelope<ResponseResetChildMode>>) {

        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            // Only errorCode 0 closes the screen, with RESULT_CANCELED. Any other code keeps it
            // open with the button enabled and shows an error message.
            ApiResponse.Status.SUCCESS -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                // A null body still re-enables the button but shows no message.
                response.data?.let {
                    when (it.errorCode) {
                        0 -> {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        else -> {
                            Utils.durationFormatter.showToast(Toast(this), getString(R.string.dialog_error), this)
                        }
                    }
                }
            }
            // Re-enables the button so the parent can retry after a failed call.
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                Utils.durationFormatter.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }


    /**
     * Removes MyAdmin as device admin, records that in preferences, and then closes without
     * calling setResult.
     */
    override fun onAdminDisabled() {

        val devicePolicyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        devicePolicyManager.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))

        viewModel.preferences.setDeviceAdminActive(false)

        finish()

    }


    override fun onPause() {
        pauseTimeMillis = System.currentTimeMillis()
        // Reports the time from the last onResume under the page name Reset Child, along with the
        // parent and child ids.
        AnalyticsTracker.trackPageTime(this@ResetChildModeActivity, "Reset Child", viewModel.preferences.getParentId().toString(), childId.toString(), Utils.durationFormatter.getDuration(pauseTimeMillis, resumeTimeMillis), "")

        super.onPause()
    }

    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_reset_child_mode
    }

    /**
     * Unlike onAdminDisabled, this path is guarded by enabled. It returns RESULT_OK with the
     * activity's own launch intent as the result data.
     */
    override fun onResetSuccess() {

        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            val devicePolicyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            devicePolicyManager.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
            viewModel.preferences.setDeviceAdminActive(false)
            val resultIntent = intent
            setResult(RESULT_OK, resultIntent)
            finish()
        }

    }
}
