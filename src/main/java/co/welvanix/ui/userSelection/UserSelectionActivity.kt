/*
 * Lets a signed-in parent choose, from a swipe carousel, either their own profile or one of their
 * children, after refreshing the session through a chain of network calls. Once the messaging
 * token arrives, authenticate sends it with the stored parent id. Each step that succeeds stores
 * its result and starts the next request, and the last step fills the carousel from the local
 * child-profile store. The view model's enabled flag blocks overlapping requests, and hasLanded
 * drops late token responses once the screen has handed off to the home screen.
 */
package co.welvanix.ui.userSelection

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.home.ProfileRepository
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.ui.home.startChild.ActiveStartChildBottomDialog
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.ui.startChildMode.StartChildModeLoadingActivity
import co.welvanix.ui.userSelection.guideTour.NoChildErrorActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_user_selection.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity fills four roles: navigator for the view model, the listener the active-child
 * dialog reports back to, and the carousel's scroll-state and item-change listener.
 */
class UserSelectionActivity : BaseActivity(), UserSelectionNavigator, ScheduleActionListener,
    DiscreteScrollView.ScrollStateChangeListener<ChildProfileAdapter.ViewHolder>,
    DiscreteScrollView.OnItemChangedListener<ChildProfileAdapter.ViewHolder> {

    private var mAdapter: ChildProfileAdapter? = null
    /**
     * Set to this activity in setDataBinding and passed to the active-child dialog, so
     * showActiveChildDialog must not run before setDataBinding.
     */
    private var clickListener: ScheduleActionListener? = null
    private val mViewModel: UserSelectionViewModel by viewModel()

        private val profileRepository: ChildProfileDao by inject ()
        private val sessionStore: ProfileDao by inject()
    private val masterData: ProfileRepository by inject()
    /**
     * Keeps its initial value until the token task completes; authenticate reads whatever value is
     * stored when it builds the request.
     */
    private var fcmToken = "no"

    /**
     * Epoch-millisecond stamps, written in onPause and onResume, that feed the screen-time report.
     */
    private var lastPauseTime: Long = 0
    private var lastResumeTime: Long = 0
    private var isChildSelected = false
    /**
     * Carousel adapter position: 0 is the parent card, and position n maps to index n − 1 of the
     * parent's stored child list.
     */
    private var selectedPosition: Int = 0
    /**
     * Keeps its last value when the carousel returns to the parent card; proceedToNext does not
     * read it at position 0.
     */
    private var selectedChildId: Int? = 0
    private var hasLanded: Boolean = false

    /**
     * Each observer is created lazily, once per activity. Repeated observe calls with the same
     * owner pass the same instance, and LiveData does not register it twice.
     */
    private val parentTokenObserver: Observer<ApiResponse<DataEnvelope<AccessToken>>> by lazy {
        Observer<ApiResponse<DataEnvelope<AccessToken>>> {

            // Returns before dispatch, so a response that arrives after the hand-off can't start a
            // new profile fetch.
            if (hasLanded)
                return@Observer
            onParentTokenResponse(it)
        }
    }

    private val landingAfterLoginObserver: Observer<ApiResponse<DataEnvelope<AccessToken>>> by lazy {
        Observer<ApiResponse<DataEnvelope<AccessToken>>> {

            onLandingAfterLoginResponse(it)
        }
    }

    private val childProfileObserver: Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {

            onChildProfileResponse(it)
        }
    }

    private val profileObserver: Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> {

            onProfileResponse(it)
        }
    }

    override fun getLayoutId() = R.layout.activity_user_selection

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, mViewModel)

        mViewModel.navigator = this

        // authenticate() runs once the token task completes. On failure the sentinel is stored
        // and sent in place of a token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {

            if (!it.isSuccessful) {

                fcmToken = "empty"
                authenticate()
                return@addOnCompleteListener
            }

            // On success the real token replaces the sentinel before authenticate builds the
            // request.
            fcmToken = it.result

            authenticate()
        }

        clickListener = this
        tv_next.setOnClickListener {

            proceedToNext()
        }
    }

    /**
     * Runs once the profile step succeeds. With no stored parent profile it returns and leaves the
     * carousel empty. Otherwise it attaches the listeners that keep selectedPosition and the child
     * fields in sync, and loads the children of parentNewId into the adapter.
     */
    private fun setupCarousel() {

        if (sessionStore.count() == 0L)
            return

        val parentName = sessionStore.findFirst()
        mViewModel.selectedUser = parentName!!.profileImage

        rv_profiles.setSlideOnFling(true)
        rv_profiles.addScrollStateChangeListener(this)
        rv_profiles.addOnItemChangedListener(this)

        rv_profiles.setItemTransitionTimeMillis(150)
        rv_profiles.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build()
        )

        mAdapter = ChildProfileAdapter(this, homeViewModel = mViewModel)
        mAdapter!!.setChildProfiles(profileRepository.findByParentId(mViewModel.preferences.parentNewId))

        rv_profiles.adapter = mAdapter
        // Starts on the parent card, and selectedPosition is reset to match, so Next at once goes
        // to the home screen.
        rv_profiles.scrollToPosition(0)
        selectedPosition = 0

        mViewModel.loading = false
        // A parent with no child profile is offered to add one or to take the guide tour.
        if (profileRepository.findByParentId(mViewModel.preferences.parentNewId).isEmpty())
            startActivity(Intent(this, NoChildErrorActivity::class.java))
    }

    override fun navigateNext() {

    }

    /**
     * Without a network it only shows a toast. Otherwise it proceeds only while the enabled flag
     * is set and clears the flag first, so a second call can't send a duplicate request. The flag
     * is set again on an error, in onActionDone and in onActivityResult.
     */
    private fun authenticate() {

        if (!Utils.isNetworkAvailable(this)) {

            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }

        if (mViewModel.enabled!!.get()) {

            mViewModel.setEnabled(false)
            val params = PostDoAuthentication(
                mViewModel.preferences.emailNew,
                deviceId = fcmToken,
                deviceType = if (Utils.isHuaweiDevice()) "Huawei" else "Android",
                parentID = mViewModel.preferences.parentNewId.toString()
            )
            mViewModel.authenticate(params)

            // Observing after the request has been sent still delivers the result, because
            // LiveData hands its latest value to a newly active observer.
            mViewModel.startModeResponse.observe(this, parentTokenObserver)
        }
    }

    /**
     * On success with errorCode 0, it saves the new parent token and then uses it to fetch child
     * profiles. A null body or a non-zero errorCode does nothing further.
     */
    private fun onParentTokenResponse(response: ApiResponse<DataEnvelope<AccessToken>>) {

        when (response.status) {

            ApiResponse.Status.LOADING -> {

                mViewModel.loading = true
            }

            ApiResponse.Status.ERROR -> {

                mViewModel.setEnabled(true)
                mViewModel.loading = false

                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            ApiResponse.Status.SUCCESS -> {

                if (hasLanded)
                    return

                val baseResponse = response.data

                if (baseResponse != null && baseResponse.errorCode == 0) {

                    // Stored first, because the PostGetProfile built below reads the token back
                    // from preferences.
                    mViewModel.preferences.parentNewToken = baseResponse.data!!.accessToken
                    if (!Utils.isNetworkAvailable(this)) {

                        Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
                        return
                    }

                    // The flag stays cleared through the child-profile and profile steps; only an
                    // error in one of them sets it again.
                    mViewModel.setEnabled(false)
                    val model = PostGetProfile(
                        mViewModel.preferences.parentNewId.toString(),
                        mViewModel.preferences.parentNewToken
                    )
                    mViewModel.fetchProfile(model)
                    mViewModel.childProfileResult.observe(this, childProfileObserver)
                }
            }
        }
    }

    /**
     * Success marks the hand-off, ties AppsFlyer to the parent id and logs a session. With
     * errorCode 0 it also saves the token and opens MainActivity, as finishToMain does. An error
     * re-enables the flag and shows a toast.
     */
    private fun onLandingAfterLoginResponse(response: ApiResponse<DataEnvelope<AccessToken>>) {

        when (response.status) {

            ApiResponse.Status.LOADING -> {

                mViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {

                // hasLanded and the AppsFlyer calls run on any success, even when a non-zero
                // errorCode means no navigation follows.
                hasLanded = true
                mViewModel.loading = false

                AppsFlyerLib.getInstance().setCustomerUserId(mViewModel.preferences.parentNewId.toString())
                AppsFlyerLib.getInstance().setCustomerIdAndLogSession(mViewModel.preferences.parentNewId.toString(), this)

                val baseResponse = response.data

                if (baseResponse != null && baseResponse.errorCode == 0) {

                    mViewModel.preferences.parentNewToken = baseResponse.data!!.accessToken
                    mViewModel.preferences.firstTimeUserSelectionGuide = false

                    startActivity(Intent(this, MainActivity::class.java).putExtra("from", "landing"))
                    // finishAffinity also closes the activities below this one in the task, so
                    // pressing back in MainActivity does not return here.
                    finishAffinity()
                }
            }

            ApiResponse.Status.ERROR -> {

                mViewModel.setEnabled(true)
                mViewModel.loading = false

                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * With errorCode 0 it requests the parent profile and loads master data, using the same token
     * and id. Unlike the other steps, an error here re-enables the flag without showing a toast.
     * The master-data result goes into a fresh MutableLiveData that this screen does not read.
     */
    private fun onChildProfileResponse(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {

        when (response.status) {

            ApiResponse.Status.LOADING -> {

                mViewModel.loading = true
            }

            ApiResponse.Status.ERROR -> {

                mViewModel.setEnabled(true)
                mViewModel.loading = false
            }

            ApiResponse.Status.SUCCESS -> {

                val baseResponse = response.data!!

                if (baseResponse.errorCode == 0) {

                    val model = PostGetProfile(
                        mViewModel.preferences.parentNewId.toString(),
                        mViewModel.preferences.parentNewToken
                    )
                    mViewModel.loadProfile(model)
                    mViewModel.profileResult.observe(this, profileObserver)
                    // the eye degrees, as the home loads them beside the profile: the no-child path adds a child before it
                    masterData.loadMasterData(PostGetMasterData(mViewModel.preferences.parentNewToken, mViewModel.preferences.parentNewId.toString()), androidx.lifecycle.MutableLiveData())
                }
            }
        }
    }

    /**
     * Only errorCode 174 stops the chain, showing the error toast; any other code, zero or not,
     * builds the carousel.
     */
    private fun onProfileResponse(response: ApiResponse<DataEnvelope<ResponseGetProfile>>) {

        when (response.status) {

            ApiResponse.Status.LOADING -> {

                mViewModel.loading = true
            }

            ApiResponse.Status.ERROR -> {

                mViewModel.setEnabled(true)
                mViewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            ApiResponse.Status.SUCCESS -> {

                if (response.data?.errorCode == 174)
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                else
                    setupCarousel()
            }
        }
    }

    /**
     * The carousel state picks the route. Position 0 goes home. An active child opens the dialog.
     * An inactive child starts child mode with request code 1035. Example: at position 2, where
     * the second child has isActive 0, child mode starts for that child's id.
     */
    fun proceedToNext() {

        if (selectedPosition == 0)

            finishToMain()

        else if (isChildSelected) {

            showActiveChildDialog(selectedChildId!!)

        } else {

            // Start Child Mode

            val intent = Intent(this, StartChildModeLoadingActivity::class.java)
            intent.putExtra("child_id", selectedChildId)
            // On this branch isChildSelected is always false.
            intent.putExtra("type", isChildSelected)
            startActivityForResult(intent, 1035)
        }
    }

    /**
     * The dialog reports back through clickListener, which ends in onActionDone re-enabling the
     * view model.
     */
    fun showActiveChildDialog(chid_Id: Int) {

        val bottomDialog: ActiveStartChildBottomDialog =
            ActiveStartChildBottomDialog.create(clickListener!!, chid_Id.toString())
        bottomDialog.show(supportFragmentManager, bottomDialog.tag)
    }

    override fun onActionDone() {
        mViewModel.setEnabled(true)
    }

    fun finishToMain() {

        // Set before leaving, so a token response that is still pending is dropped rather than
        // starting a profile fetch.
        hasLanded = true

        AppsFlyerLib.getInstance().setCustomerUserId(mViewModel.preferences.parentNewId.toString())
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(mViewModel.preferences.parentNewId.toString(), this)

        mViewModel.preferences.firstTimeUserSelectionGuide = false
        startActivity(Intent(this, MainActivity::class.java).putExtra("from", "landing"))
        finishAffinity()
    }

    /**
     * Position 0 shows the parent caption. Any other position shows the child caption and reads
     * the child list again from the store.
     */
    override fun onCurrentItemChanged(currentItemHolder: ChildProfileAdapter.ViewHolder?, adapterPosition: Int) {
        selectedPosition = adapterPosition
        if (adapterPosition == 0) {
            tv_profileSelection.text =
                getString(R.string.text_user_selection_parent)
        } else {
            tv_profileSelection.text =
                getString(R.string.text_user_selection_child)

            val childProfileList = profileRepository.findByParentId(mViewModel.preferences.parentNewId)
            // Example: adapterPosition 3 reads index 2, the third child.
            selectedChildId = childProfileList[adapterPosition - 1].childID
            // A null isActive counts as active, as does any non-zero value; only 0 leads to
            // starting child mode.
            isChildSelected = profileRepository.findByParentId(mViewModel.preferences.parentNewId)[adapterPosition - 1].isActive.let {
                it == null || it != 0
            }
        }
    }

    /**
     * Required by the scroll-state listener interface; no work is done on scroll start, end or
     * progress.
     */
    override fun onScrollStart(
        currentItemHolder: ChildProfileAdapter.ViewHolder,
        adapterPosition: Int
    ) {
    }

    override fun onScrollEnd(
        currentItemHolder: ChildProfileAdapter.ViewHolder,
        adapterPosition: Int
    ) {
    }

    override fun onScroll(
        ratio: Float,
        position: Int,
        viewHolderPosition: Int,
        currentViewHolder: ChildProfileAdapter.ViewHolder?,
        newViewHolder: ChildProfileAdapter.ViewHolder?
    ) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The flag is re-enabled for every returning activity, whatever its request code or
        // result.
        mViewModel.setEnabled(true)

        // Only RESULT_OK from the child-mode request closes this screen, passing RESULT_OK and
        // this activity's launch intent back to its caller. Any other result leaves the carousel
        // in place.
        if (requestCode == 1035) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, getIntent())
                finish()
            }
        }
    }

    override fun onPause() {

        // The pause stamp is taken before the report, so the duration runs from the last resume to
        // now.
        lastPauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackScreenTime(
            this@UserSelectionActivity,
            "User Parent Child Selection",
            mViewModel.preferences.parentNewId.toString(),
            "",
            Utils.calculateDuration(lastPauseTime, lastResumeTime),
            ""
        )

        super.onPause()
    }

    override fun onResume() {

        // Stamped before super.onResume, so the next onPause measures from this return to the
        // screen.
        lastResumeTime = System.currentTimeMillis()
        super.onResume()
    }

}
