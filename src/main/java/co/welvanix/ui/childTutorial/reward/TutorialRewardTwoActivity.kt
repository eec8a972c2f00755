/*
 * Shows a congratulations screen that fetches and displays the child's current points instead of
 * submitting a tutorial reward. setDataBinding reads the timed and screen-on flags, calls
 * submitProgress and picks the description text. submitProgress requests child-mode stats through
 * TutorialRewardViewModel, and renderStats stores the returned points in preferences and shows
 * them. Leaving through next() or Back restarts face detection and opens child home only for timed
 * or screen-off sessions. onResume exits to child home and clears the task whenever the
 * exit-tutorial preference is set.
 */
package co.welvanix.ui.childTutorial.reward

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.base.BaseActivity
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialRewardTwoActivity : BaseActivity(), TutorialRewardNavigator {
    /**
     * Defaults to true; false routes next() and Back through child home and face detection.
     */
    private var screenOn=true
    /**
     * From the "time" extra; selects the description text and, like a false screenOn, sends exits
     * through child home.
     */
    private var isTimed = false

    private val viewModel: TutorialRewardViewModel by viewModel()

    /**
     * Created once on first use, so every observe call registers the same observer instance.
     */
    private val androidChildModeStatsObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildModeStats>>> {
            renderStats(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderStats(it: ApiResponse<DataEnvelope<ResponseChildModeStats>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                if (it.data!!.errorCode == 0) {
                    viewModel.preferences.childPoints = it.data.data!!.childModeStats!!.planoPoints.toString()
                    findViewById<TextView>(R.id.childpoints).text = "${it.data.data.childModeStats!!.planoPoints}"
                }
            }
            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
            }
            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_tutorial_reward_two

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this

        intent.getIntExtra("from", 0)
        isTimed = intent.getBooleanExtra("time",false)
        screenOn = intent.getBooleanExtra("screenOn",true)

        submitProgress()

        // Timed sessions show the call-to-action text; all others show the general congratulations
        // text.
        if (isTimed)
            findViewById<TextView>(R.id.congrats_desc).text = getString(R.string.text_tutorial_reward_cta)
        else
            findViewById<TextView>(R.id.congrats_desc).text = getString(R.string.text_congrats_description)
    }

    /**
     * Sends the request only when a network is available; otherwise it shows a toast. parentNewId
     * is turned into a string and parsed with Integer.parseInt, so it must read as a decimal int
     * or a NumberFormatException is thrown. The request carries the child token, null, the email,
     * the active child id and 1.
     */
    fun submitProgress(){
        if (!Utils.isNetworkAvailable(this)){
            Utils.showToast(Toast(this),getString(R.string.dialog_network_unavailable),this)
        } else {
            viewModel.fetchChildModeStats(PostChildProgressReport(Integer.parseInt("${viewModel.preferences.parentNewId}"),viewModel.preferences.childNewToken,null,
                viewModel.preferences.emailNew,
                viewModel.preferences.activeNewChildId,1))
            // Observed with this activity as lifecycle owner, so stats are rendered only while the
            // screen is active.
            viewModel.getAndroidChildModeStatsResult().observe(this, androidChildModeStatsObserver)
        }

    }

    override fun next() {
        // Only timed or screen-off sessions refresh the activity cards, restart face detection
        // through an explicit broadcast to FaceDetectionReceiver and open child home in child
        // mode; the screen finishes in every case.
        if (isTimed || !screenOn){
            sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"))
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION")
            )
            val intent = Intent(this, ChildHomeActivity::class.java)
                .putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode")
            startActivity(intent)
        }
        finish()
    }

    /**
     * Repeats next()'s exit steps for timed or screen-off sessions, then lets the default Back
     * handling close the screen.
     */
    override fun onBackPressed() {
        if (isTimed || !screenOn){
            sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"))
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION")
            )
            val intent = Intent(this, ChildHomeActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode")
            startActivity(intent)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.shared.trackPageTime(this,"Tutorial Already Rewarded Screen","${viewModel.preferences.parentNewId}",
            "${viewModel.preferences.activeNewChildId}","","")

        // Refreshes the activity cards before opening child home with "from" false, then
        // finishAffinity closes this task's activities.
        if (viewModel.preferences.isExitTutorial){
            sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"))
            val intent = Intent(this, ChildHomeActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode").putExtra("from",false)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }
}
