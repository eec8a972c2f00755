/*
 * Shows the child's tutorial hub. On each resume it fetches the tutorial list, and the observer
 * restyles the distance, posture and eye-break cards as claimed or unclaimed, then swaps the
 * heading once all three are claimed. The observer also stores each tutorial by type, and
 * onPointsEarned, which the view model's openTutorial forwards to, reads them to open the matching
 * tutorial screen. Data binding sets this activity as the view model's navigator and sends a
 * stop-face-detection broadcast. Resume and pause bracket a page-time analytics event, and closing
 * or going back reports RESULT_OK.
 */
package co.welvanix.ui.childTutorial

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.base.BaseActivity
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.distance.SafeDistanceActivity
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakInstructionActivity
import co.welvanix.ui.childTutorial.posture.PostureActivity
import co.welvanix.ui.childTutorial.shop.ShopScreenOneActivity
import co.welvanix.ui.planoshop.childShopScreen.ChildShopActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_tutorial_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialMainActivity : BaseActivity(), TutorialListener {

    /**
     * Koin supplies this view model; it exposes the preferences, the loading flag and the LiveData
     * this screen observes.
     */
    private val viewModel: TutorialMainViewModel by viewModel<TutorialMainViewModel>()
    /**
     * Cleared and refilled on each successful response, so it mirrors the latest list from the
     * server.
     */
    private var tutorials = mutableListOf<ChildTutorial>()
    /**
     * The four lateinit tutorials are assigned only when the response contains a matching type
     * name. onPointsEarned checks isInitialized before using them, so a tap before the first load,
     * or for a missing type, does nothing instead of throwing.
     */
    private lateinit var distanceTutorial: ChildTutorial
    private lateinit var postureTutorial: ChildTutorial

    private lateinit var shopTutorial: ChildTutorial
    /**
     * Counts claimed tutorials among distance, posture and eye break; shop completion is never
     * counted. It is reset to 0 before each response is processed.
     */
    private var completedCount: Int = 0

    private lateinit var eyeBreakTutorial: ChildTutorial

    /**
     * onResume sets startTime and onPause sets endTime; their difference is the time reported to
     * analytics for this visit.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    private val childTutorialsObserver by lazy { // Renders the tutorial cards from the fetched tutorial list
        Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
            when (it.status) {

                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    // Error code 0 means the call succeeded. Any other code shows the server's
                    // message and leaves the cards unchanged.
                    if (it.data!!.errorCode == 0) {
                        if (it.data?.data != null) {
                            // loadTutorials runs on every resume, so resetting here keeps the
                            // count from piling up across repeated fetches.
                            completedCount = 0
                            tutorials.clear()
                            // The !! chain throws if childTutorials or its list is null, even
                            // though data itself was checked.
                            tutorials.addAll(it.data!!.data!!.childTutorials!!.childTutorialList!!)
                            for (tutorial in it!!.data!!.data!!.childTutorials!!.childTutorialList!!) {
                                // Type names are matched ignoring case, so "posture" and "POSTURE"
                                // select the same card; unknown names are skipped.
                                if (tutorial.tutorialTypeName.equals(
                                        "FACE_TO_SCREEN", true
                                    )
                                ) {
                                    distanceTutorial = tutorial
                                    // A completionStatus of 1 marks a claimed tutorial: yellow
                                    // background, black title, the claimed text in place of
                                    // points, the points icon hidden and an open treasure. Any
                                    // other value gets the purple style with a white title, the
                                    // point value and a closed treasure.
                                    if (tutorial.completionStatus == 1) {
                                        completedCount+=1
                                        clDistance.setBackgroundResource(R.drawable.bg_yellow_tutorial)
                                        tvDistanceTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvDistancePoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvDistancePoints.text =
                                            resources.getString(R.string.text_claimed)
                                        ivDistancePointsIcon.visibility = View.GONE
                                        ivDistanceTreasure.setImageResource(R.drawable.ic_treasure_open)
                                    } else {
                                        clDistance.setBackgroundResource(R.drawable.bg_purple_rectangle_5)
                                        tvDistanceTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.white
                                            )
                                        )
                                        tvDistancePoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        // Unclaimed cards show the tutorial's point value, read
                                        // from childTutorialType, which must be non-null here.
                                        tvDistancePoints.setText(tutorial.childTutorialType!!.tutorialPoints.toString())
                                        ivDistancePointsIcon.visibility = View.VISIBLE
                                        ivDistanceTreasure.setImageResource(R.drawable.ic_treasure_close)
                                    }
                                } else if (tutorial.tutorialTypeName.equals(
                                        "POSTURE", true
                                    )
                                ) {
                                    postureTutorial = tutorial
                                    if (tutorial.completionStatus == 1) {
                                        completedCount+=1
                                        clPosture.setBackgroundResource(R.drawable.bg_yellow_tutorial)
                                        tvPostureTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvPosturePoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvPosturePoints.text =
                                            resources.getString(R.string.text_claimed)
                                        ivPosturePointsIcon.visibility =
                                            View.GONE

                                        ivPostureTreasure.setImageResource(R.drawable.ic_treasure_open)
                                    } else {
                                        clPosture.setBackgroundResource(R.drawable.bg_purple_rectangle_5)
                                        tvPostureTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.white
                                            )
                                        )
                                        tvPosturePoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvPosturePoints.text =
                                            tutorial.childTutorialType!!.tutorialPoints.toString()
                                        ivPosturePointsIcon.visibility =
                                            View.VISIBLE

                                        ivPostureTreasure.setImageResource(R.drawable.ic_treasure_close)
                                    }
                                } else if (tutorial.tutorialTypeName.equals(
                                        "EYE_BREAKS", true
                                    )
                                ) {
                                    eyeBreakTutorial = tutorial
                                    if (tutorial.completionStatus == 1) {
                                        completedCount+=1
                                        clEyeBreak.setBackgroundResource(R.drawable.bg_yellow_tutorial)
                                        tvEyeBreakTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvEyeBreakPoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvEyeBreakPoints.text =
                                            resources.getString(R.string.text_claimed)
                                        ivEyeBreakPointsIcon.visibility = View.GONE
                                        ivEyeBreakTreasure.setImageResource(R.drawable.ic_treasure_open)
                                    } else {
                                        clEyeBreak.setBackgroundResource(R.drawable.bg_purple_rectangle_5)
                                        tvEyeBreakTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.white
                                            )
                                        )
                                        tvEyeBreakPoints.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.black
                                            )
                                        )
                                        tvEyeBreakPoints.text =
                                            tutorial.childTutorialType!!.tutorialPoints.toString()
                                        ivEyeBreakPointsIcon.visibility =
                                            View.VISIBLE
                                        ivEyeBreakTreasure.setImageResource(R.drawable.ic_treasure_close)
                                    }
                                } else if (tutorial.tutorialTypeName.equals("SHOP", true)) {
                                    // Shop gets no card styling here; it is stored only so
                                    // onPointsEarned can choose between the shop and its intro
                                    // screen.
                                    shopTutorial = tutorial
                                }

                                // This runs after every tutorial in the loop, so the state left at
                                // the end reflects the whole list. Example: statuses 1, 1, 1 for
                                // the three counted types give 3 and show the congrats heading.
                                // Statuses 1, 1, 0 give 2 and keep the tap-on-treasure prompt. The
                                // test is for exactly 3.
                                if(completedCount==3){
                                    tvAllCompleted.visibility = View.VISIBLE
                                    tvHeading.text= getString(R.string.text_congrats)
                                    tvSubHeading.text= getString(R.string.text_repeat)
                                } else{
                                    tvAllCompleted.visibility = View.GONE
                                    tvHeading.text= getString(R.string.text_tutorial_lets_play)
                                    tvSubHeading.text= getString(R.string.text_tutorial_tap_on_treasure)
                                }
                            }
                        }
                    } else {
                        // Shown only for a non-zero error code, using the message the server
                        // returned.
                        Utils.showToast(
                            Toast(this@TutorialMainActivity),
                            it.data!!.message,
                            this@TutorialMainActivity
                        )
                    }
                }
                // The request itself failed, so no server message exists. A generic error string
                // is shown and the cards keep their previous state.
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(
                        Toast(this@TutorialMainActivity),
                        getString(R.string.dialog_error),
                        this@TutorialMainActivity
                    )
                }

                else -> {}
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_tutorial_main


    override fun setDataBinding(binding: ViewDataBinding?) {
        // Binds the view model to the layout
        binding!!.setVariable(7, viewModel)
        // Must happen before any layout action reaches closeScreen or openTutorial, which
        // dereference navigator with !!.
        viewModel.navigator = this
        // An explicit broadcast to FaceDetectionReceiver asks it to stop detection, with isReset
        // set. It is sent each time the binding is set up.
        sendBroadcast(
            Intent(this, FaceDetectionReceiver::class.java).setAction("co.welvanix.action.STOP_FACE_DETECTION").putExtra(
                "isReset", true
            )
        )

    }


    /**
     * Reached through the view model's closeScreen. It hands RESULT_OK and an empty intent to the
     * launching activity, then finishes.
     */
    override fun close() {
        setResult(Activity.RESULT_OK, Intent());
        finish()
    }

    /**
     * Back navigation reports the same RESULT_OK as close, so both exits look alike to the caller.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent());
        super.onBackPressed()
    }

    private fun loadTutorials() {

        // When offline, only a toast is shown. No fetch starts and no observer is registered, so
        // the cards keep whatever they last showed.
        if (!Utils.isNetworkConnected(this)) {
            Utils.showToast(
                Toast(this@TutorialMainActivity), getString(R.string.dialog_network_unavailable), this@TutorialMainActivity
            )
        } else {
            // The request authenticates with the stored access token, user id and child id. userId
            // is converted through its string form to an Int, which throws if that string is not a
            // valid integer.
            viewModel.fetchTutorials(
                PostTutorialModel("" , 0,0,0, PostAuthenticator(viewModel.preferences.accessToken , viewModel.preferences.userId.toString().toInt(), viewModel.preferences.childId))
            )

            // This is called on every resume. LiveData ignores a repeat observe of the same
            // observer with the same owner, so the observer stays registered once, and it gets the
            // latest stored value as soon as it is active.
            viewModel.getTutorialsLiveData().observe(this, childTutorialsObserver)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports the time from the matching onResume to now, tagged with the page name and the
        // user and child ids.
        endTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(this,"Child Tutorial Main Screen", viewModel.preferences.userId.toString(),
            viewModel.preferences.childId.toString(),Utils.getTimeDifference(endTime,startTime),"")
    }


    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // Tutorials load before the exit check, so a fetch may start even when this screen
        // is about to be replaced.
        loadTutorials()
        // Once the tutorial was closed (exit flag set), this screen is not kept. It clears the task
        // and opens child home instead.
        if(viewModel.preferences.isExitTutorial){
            // The extras carry the child id, the "Start Child Mode" type and a from flag of true
            // to ChildHomeActivity.
            val intent = Intent(this, ChildHomeActivity::class.java)
            intent.putExtra("child_id", viewModel.preferences.childId)
            intent.putExtra("type","Start Child Mode")
            intent.putExtra("from",true)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()

        }
    }

    /**
     * Despite its name, points selects a card: 1 distance, 2 posture, 3 eye break, 4 shop; any
     * other value does nothing. The network check comes first, so no tutorial screen opens while
     * offline.
     */
    override fun onPointsEarned(points: Int) {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showToast(
                Toast(this@TutorialMainActivity), getString(R.string.dialog_network_unavailable), this@TutorialMainActivity
            )
        }else {
            when(points){
                // Each tutorial screen gets "type" as the trimmed point value and "from" as the
                // completion status. For example, a tutorial worth 10 points with status 1 sends
                // "10" and 1.
                1-> if (::distanceTutorial.isInitialized) {
                    startActivity(
                        Intent(
                            this, SafeDistanceActivity::class.java
                        ).putExtra("type", distanceTutorial.childTutorialType!!.tutorialPoints.toString().trim()).putExtra("from",distanceTutorial.completionStatus)
                    )
                }
                2-> if (::postureTutorial.isInitialized) {
                    startActivity(
                        Intent(this, PostureActivity::class.java).putExtra("from",postureTutorial.completionStatus).putExtra(
                            "type",
                            postureTutorial.childTutorialType!!.tutorialPoints.toString().trim()
                        )
                    )
                }
                3-> if (::eyeBreakTutorial.isInitialized) {
                    startActivity(
                        Intent(
                            this, EyeBreakInstructionActivity::class.java
                        ).putExtra("from",eyeBreakTutorial.completionStatus).putExtra("type", eyeBreakTutorial.childTutorialType!!.tutorialPoints.toString().trim())
                    )
                }
                4-> if (::shopTutorial.isInitialized) {
                    val point = shopTutorial.childTutorialType!!.tutorialPoints.toString()
                    // A claimed shop tutorial goes straight to the child shop with the child id.
                    // Otherwise the shop intro screen opens with the point value.
                    if(shopTutorial.completionStatus == 1){
                        startActivity(
                            Intent(
                                this, ChildShopActivity::class.java
                            ).putExtra("child_id", viewModel.preferences.childId)
                        )
                    } else {
                        startActivity(
                            Intent(
                                this, ShopScreenOneActivity::class.java
                            ).putExtra("type",point)
                        )
                    }
                }
            }
        }
    }
}
