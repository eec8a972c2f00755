/*
 * Shows the reward screen at the end of the shop tutorial and reports that tutorial as completed
 * as soon as the layout is bound. setDataBinding reads the reward label, wires the back button and
 * calls submitReward. submitReward posts a SHOP update through TutorialRewardViewModel and
 * observes its result, which renderResponse turns into the loading flag, toasts and analytics
 * events. The view model calls next() through the navigator it holds, which opens the child shop,
 * while onResume sends the child home and clears the task whenever the exit-tutorial preference is
 * set.
 */
package co.welvanix.ui.childTutorial.reward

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
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.planoshop.childShopScreen.ChildShopActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered as the view model's navigator, so next() runs when the view model asks to move on.
 */
class ShopRewardActivity : BaseActivity(), TutorialRewardNavigator {

    private val viewModel: TutorialRewardViewModel by viewModel()
    /**
     * Trimmed text of the intent's "type" extra, shown in childshop_reward_type.
     */
    private var rewardType = ""

    /**
     * Created once on first use, so every observe call in this activity registers the same
     * observer instance.
     */
    private val updateChildTutorialObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
            renderResponse(it)
        }
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        // Set before submitReward so the view model can already reach next() when a result comes
        // in.
        viewModel.navigator = this

        rewardType = intent.getStringExtra("type").toString().trim()

        findViewById<TextView>(R.id.childshop_reward_type).text=rewardType
        findViewById<TextView>(R.id.childshop_reward_back).setOnClickListener { finish() }

        // Runs from setDataBinding, so the update is sent each time binding is set up.
        submitReward()

    }

    /**
     * Sends the request only when a network is available; otherwise it shows a toast and attaches
     * no observer. The model carries the type SHOP, then 1, the active child id and 0, plus an
     * authenticator built from the child token, parent id and child id in preferences.
     */
    private fun submitReward() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            viewModel.updateChildTutorial(PostTutorialModel("SHOP",1,viewModel.preferences.activeNewChildId,0,
                PostAuthenticator(viewModel.preferences.childNewToken,viewModel.preferences.parentNewId,viewModel.preferences.activeNewChildId)))
            // Observed with this activity as lifecycle owner, so results are rendered only while
            // the screen is active.
            viewModel.getUpdateChildTutorialResult().observe(this, updateChildTutorialObserver)
        }
    }



    /**
     * LOADING sets viewModel.loading, while SUCCESS and ERROR clear it; ERROR shows the generic
     * error toast.
     */
    private fun renderResponse(it: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                // A SUCCESS status must carry a payload: the !! throws if data is null. A non-zero
                // errorCode shows the server's message, and 0 logs the success page event.
                if (it.data!!.errorCode != 0) {
                    Utils.showToast(Toast(this), it.data.message, this)
                }
                else{
                    AnalyticsTracker.shared.trackPageTime(this,"Shop Tutorial Get Reward Successfully ",
                        "${viewModel.preferences.parentNewId}","${viewModel.preferences.activeNewChildId}","","")


                }
                // Outside the errorCode check, so the completed-tutorial event is logged for every
                // SUCCESS response, whatever its error code.
                AnalyticsTracker.shared.trackNamedPageTime(this,"Completed Shop Tutorial","Child Dashbord Tutorial Card",
                    "${viewModel.preferences.parentNewId}","${viewModel.preferences.activeNewChildId}","","")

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
     * Opens the child shop for the active child and finishes this screen, so Back will not return
     * to the reward.
     */
    override fun next() {
        startActivity(Intent(this, ChildShopActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId))
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_shop_reward

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only the first display.
        AnalyticsTracker.shared.trackPageTime(this,"Tutorial Shop Reward Screen","${viewModel.preferences.parentNewId}",
            "${viewModel.preferences.activeNewChildId}","","")
        // When the exit-tutorial preference is set, opens child home in child mode with "from"
        // false, then finishAffinity closes this task's activities.
        if (viewModel.preferences.isExitTutorial){
            val intent = Intent(this, ChildHomeActivity::class.java).putExtra("child_id",viewModel.preferences.activeNewChildId)
                .putExtra("type","Start Child Mode").putExtra("from",false)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }


}
