/*
 * Shows the reward screen for the face-to-screen, posture and eye-break tutorials, and reports
 * completion only when the entry is neither timed nor an eye challenge. setDataBinding copies the
 * intent extras into fields. submitReward maps fromScreen to a tutorial type, posts it through
 * TutorialRewardViewModel and observes the result, which renderResponse turns into the loading
 * flag, toasts and an analytics event. The isTimed and screenOn fields decide, in next() and
 * onBackPressed, whether leaving also restarts face detection and opens child home. onResume exits
 * to child home whenever the exit-tutorial preference is set.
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
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.base.BaseActivity
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialRewardActivity : BaseActivity(), TutorialRewardNavigator {

    private val viewModel: TutorialRewardViewModel by viewModel()
    private var rewardType = ""
    /**
     * Origin screen code: 1, 2 and 3 select the tutorial type in submitReward; any other value,
     * including the default 0, gives an empty type.
     */
    private var fromScreen = 0
    /**
     * Defaults to true when the extra is absent; false makes leaving this screen restart face
     * detection and open child home.
     */
    private var screenOn=true
    /**
     * From the "time" extra; when true, no reward is submitted and leaving goes back to child
     * home.
     */
    private var isTimed = false
    /**
     * From the "EYE_CHALLENGE" extra; when true, no reward is submitted from this screen.
     */
    private var isEyeChallenge = false

    private val updateChildTutorialObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
            renderResponse(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this

        rewardType = intent.getStringExtra("type").toString().trim()
        fromScreen = intent.getIntExtra("from", 0)
        screenOn = intent.getBooleanExtra("screenOn",true)
        isTimed = intent.getBooleanExtra("time", false)
        isEyeChallenge = intent.getBooleanExtra("EYE_CHALLENGE",false)
        intent.getIntExtra("EYE_CHALLENGE>ID",0)

        findViewById<TextView>(R.id.tutorial_reward_type).text = "$rewardType"


        // Only an entry that is neither timed nor an eye challenge posts the completion to the
        // backend.
        if (!isTimed && !isEyeChallenge){
            submitReward()
        }



    }

    private fun submitReward() {
        // Without a network only a toast is shown, and neither the request nor the observer is set
        // up.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            // Example: from = 2 posts POSTURE, and from = 0 posts an empty type string.
            val tutorialType = when(fromScreen){
                1 -> "FACE_TO_SCREEN"
                2 -> "POSTURE"
                3 -> "EYE_BREAKS"
                else -> ""
            }
            viewModel.updateChildTutorial(PostTutorialModel(tutorialType,1,viewModel.preferences.activeNewChildId,0,
                PostAuthenticator(viewModel.preferences.childNewToken,viewModel.preferences.parentNewId,viewModel.preferences.activeNewChildId)))

            // Observed with this activity as lifecycle owner, so results are rendered only while
            // the screen is active.
            viewModel.getUpdateChildTutorialResult().observe(this, updateChildTutorialObserver)




        }
    }



    /**
     * LOADING sets viewModel.loading, and SUCCESS and ERROR clear it. On SUCCESS, data must be
     * non-null or the !! throws; a non-zero errorCode shows the server's message, and 0 logs the
     * success event. ERROR shows the generic error toast.
     */
    private fun renderResponse(it: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                if (it.data!!.errorCode != 0) {
                    Utils.showToast(Toast(this), it.data.message, this)
                }
                else{
                    AnalyticsTracker.shared.trackPageTime(this,"Tutorial get Reward Successfully","${viewModel.preferences.parentNewId}"
                        , "${viewModel.preferences.activeNewChildId}","","")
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

    /**
     * Always broadcasts the activity-card refresh first.
     */
    override fun next() {
        sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"))
        // For timed or screen-off sessions, sends an explicit broadcast to FaceDetectionReceiver
        // to start face detection and opens child home in child mode before this screen finishes.
        if (isTimed || !screenOn){
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION")
            )
            val intent = Intent(this, ChildHomeActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode")
            startActivity(intent)
        }
        finish()

    }

    /**
     * Does the same as next() for timed or screen-off sessions, including the card refresh, which
     * here is sent only in that branch; otherwise Back just closes the screen.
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

    override fun getLayoutId(): Int = R.layout.activity_tutorial_reward

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.shared.trackPageTime(this,"Tutorial Reward Screen","${viewModel.preferences.parentNewId}",
            "${viewModel.preferences.activeNewChildId}","","")

        // When the exit-tutorial preference is set, opens child home with "from" true, then
        // finishAffinity closes this task's activities.
        if (viewModel.preferences.isExitTutorial){

            val intent = Intent(this, ChildHomeActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode").putExtra("from",true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }


}
