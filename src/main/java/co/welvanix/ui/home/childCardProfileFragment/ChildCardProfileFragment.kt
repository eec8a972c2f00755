package co.welvanix.ui.home.childCardProfileFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.circularProgressAlert.CircularProgressAlertView
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostEyeHealthChallenge
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostHasChildEnteredIntoApp
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseHasChildEnteredIntoApp
import co.welvanix.base.BaseFragment
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.addChild.AddChildActivity
import co.welvanix.ui.addChild.ChildProfileDetail
import co.welvanix.ui.childActivity.ChildReportActivity
import co.welvanix.ui.childActivity.EyeCheckActivity
import co.welvanix.ui.childActivity.InactiveChildReportActivity
import co.welvanix.ui.controlSettings.ControlSettingsActivity
import co.welvanix.ui.controlSettings.InActiveControlSettingActivity
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.home.startChild.ActiveStartChildBottomDialog
import co.welvanix.ui.home.startChild.InactiveStartChildActivity
import co.welvanix.ui.home.startChild.StartChildBottomDialogFragment
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.utils.Utils
import com.yarolegovich.discretescrollview.DiscreteScrollView
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The parent home's first tab: the parent's children as cards in a scrolling list (position 0 is
 * the add-child card), and below it the cards of the selected child. The card clicks reach this
 * screen through ChildProfileCardViewModel's navigator calls.
 */
class ChildCardProfileFragment : BaseFragment(), ChildProfileCardView, ScheduleActionListener {

    companion object {
        fun newInstance(): ChildCardProfileFragment {
            val args = Bundle()
            val fragment = ChildCardProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ChildProfileCardViewModel by viewModel()
    private val childDao: ChildProfileDao by inject()
    private var adapter: ChildProfileCardAdapter? = null

    private val childProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { response -> handleChildProfiles(response) }
    }
    private val enteredObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>> { response ->
            if (response.status == ApiResponse.Status.SUCCESS && response.data?.errorCode == 0) {
                viewModel.getFirstLoginFlag().set(response.data?.data?.hasChildEnteredChildMode == true)
            }
        }
    }
    private val reportObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildActivityReport>>> { response -> handleReport(response) }
    }
    private val challengeObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>> { response -> handleChallenge(response) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_profile_revamp
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the data-binding variable id of the view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        adapter = ChildProfileCardAdapter(requireContext(), null, viewModel)
        val profileList = view.findViewById<DiscreteScrollView>(R.id.profileList)
        profileList.adapter = adapter
        // Adapter position 0 is the add-child card; position p shows child index p - 1.
        profileList.addOnItemChangedListener<androidx.recyclerview.widget.RecyclerView.ViewHolder> { _, position ->
            viewModel.childIndexField.set(position)
            if (position > 0 && viewModel.getSelectedIndexField().get() != position - 1) selectChild(position - 1)
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshParent).setOnRefreshListener { loadChildren() }
        // The eye record card has no bound click: it opens the child's eye records, the child given by
        // its place in findByParentId, as the cards index it.
        view.findViewById<View>(R.id.cardSix).setOnClickListener {
            val child = selectedChild() ?: return@setOnClickListener
            open(UpdateEyeRecordActivity::class.java, child) {
                putExtra("child_position", viewModel.getSelectedIndexField().get()).putExtra("child_first_name", child.childFirstName)
            }
        }
        showStoredChildren()
        loadChildren()
    }

    private fun children(): List<ChildProfile> = childDao.findByParentId(viewModel.preferences.parentId)

    private fun selectedChild(): ChildProfile? = viewModel.getChildProfile(viewModel.getSelectedIndexField().get())

    private fun showStoredChildren() {
        val stored = children()
        viewModel.getChildCountField().set(stored.size)
        adapter?.updateProfiles(stored.toMutableList(), true)
        val index = viewModel.getSelectedIndexField().get()
        if (stored.isNotEmpty()) {
            val select = if (index == null || index >= stored.size) 0 else index
            requireView().findViewById<DiscreteScrollView>(R.id.profileList).scrollToPosition(select + 1)
            selectChild(select)
        } else {
            viewModel.childIndexField.set(0)
        }
    }

    private fun loadChildren() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshParent)?.isRefreshing = false
            Utils.showToast(Toast(requireContext()), getString(R.string.dialog_network_unavailable), requireActivity())
            return
        }
        viewModel.fetchChildProfile(PostGetProfile(viewModel.preferences.parentId.toString(), viewModel.preferences.accessToken))
        viewModel.getChildProfileLiveData().observe(this, childProfileObserver)
    }

    private fun handleChildProfiles(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshParent)?.isRefreshing = false
                if (response.data?.errorCode == 0) showStoredChildren()
                else if (response.data?.errorCode == 174) {
                    requireActivity().finishAffinity()
                    viewModel.preferences.setParentId(0)
                    viewModel.preferences.setAccessToken("")
                    viewModel.preferences.clear()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else Utils.showToast(Toast(requireContext()), response.data?.message, requireActivity())
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshParent)?.isRefreshing = false
                Utils.showToast(Toast(requireContext()), getString(R.string.dialog_error), requireActivity())
            }
            else -> {}
        }
    }

    /**
     * Shows the child at index in the cards below the list: its name, whether it has entered child
     * mode yet (which decides the active or inactive screens) and today's activity report.
     */
    private fun selectChild(index: Int) {
        val child = viewModel.getChildProfile(index) ?: return
        viewModel.getSelectedIndexField().set(index)
        // Not entered until the server's answer below says so.
        viewModel.getFirstLoginFlag().set(false)
        (activity as? MainActivity)?.setChildName(child.childFirstName ?: "")
        requireView().findViewById<TextView>(R.id.tvChildCoins).text = "${child.childFirstName ?: ""} ${child.childLastName ?: ""}".trim()
        // the eye record card: the child's eyes as the eye check screen shows them, "-" before any eye check
        requireView().findViewById<TextView>(R.id.tv_right_text).text = if (child.previousEyecheckDate == "") "-" else "${child.rightEye}"
        requireView().findViewById<TextView>(R.id.tv_left_text).text = if (child.previousEyecheckDate == "") "-" else "${child.leftEye}"
        if (!Utils.isNetworkAvailable(requireContext())) return
        val parentId = viewModel.preferences.parentId
        val token = viewModel.preferences.accessToken
        // Each answer comes in its own LiveData and counts only while its child is still the selected one,
        // so an earlier child's late answer can't stand for the child swiped to since.
        val entered = MutableLiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>>()
        viewModel.checkChildLoginFirstTime(PostHasChildEnteredIntoApp(child.childID, parentId, token), entered)
        entered.observe(this) { if (viewModel.getSelectedIndexField().get() == index) enteredObserver.onChanged(it) }
        val report = MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>()
        viewModel.fetchChildActivityReport(
            PostScreenTimeDay(accessToken = token, childID = child.childID.toString(), parentID = parentId.toString(),
                date = LocalDate.now().toString()), report
        )
        report.observe(this) { if (viewModel.getSelectedIndexField().get() == index) reportObserver.onChanged(it) }
    }

    private fun handleReport(response: ApiResponse<DataEnvelope<ResponseChildActivityReport>>) {
        if (response.status != ApiResponse.Status.SUCCESS || response.data?.errorCode != 0) return
        val activityReport = response.data?.data?.childDailyActivity ?: return
        val child = selectedChild()
        // screen time in hours and minutes against the daily allowance (7200 s without one), as child mode shows it;
        // the alerts against their thresholds, as the child's home shows them
        val seconds = child?.currentScreentime ?: 0
        ring(R.id.progressScreentime, R.id.tvScreenTimeDes, seconds, child?.dailyAllowance?.takeIf { it != 0 } ?: 7200,
            "${seconds / 3600}h ${seconds / 60 % 60}m")
        val distance = activityReport.faceToScreen?.faceToScreenAlertValue ?: 0
        ring(R.id.progressScreenDistance, R.id.tvDistanceDes, distance, activityReport.faceToScreen?.faceToScreenThresholdValue ?: 0, alerts(distance))
        val posture = activityReport.posture?.postureAlertValue ?: 0
        ring(R.id.progressPosture, R.id.tvPostureDes, posture, activityReport.posture?.postureThresholdValue ?: 0, alerts(posture))
    }

    private fun alerts(n: Int) = "$n alert" + if (n != 1) "s" else ""

    private fun ring(ring: Int, label: Int, value: Int, max: Int, text: String) {
        val view = view ?: return
        view.findViewById<CircularProgressAlertView>(ring).apply { maxProgress = max.toDouble(); currentProgress = value.toDouble(); setText(text) }
        view.findViewById<TextView>(label).text = text
    }

    private fun handleChallenge(response: ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                val message = response.data?.data?.childEyeHealthChallenge?.message ?: response.data?.message
                Utils.showToast(Toast(requireContext()), message, requireActivity())
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(requireContext()), getString(R.string.dialog_error), requireActivity())
            }
            else -> {}
        }
    }

    /** Whether the selected child has entered child mode; the inactive screens are shown until it has. */
    private fun hasEntered(): Boolean = viewModel.getFirstLoginFlag().get() == true

    /** Opened for result (1029), so that the cards reload on return; see onActivityResult. */
    private fun open(target: Class<*>, child: ChildProfile, idAsInt: Boolean = false, request: Int = 1029, more: Intent.() -> Unit = {}) {
        val intent = Intent(requireContext(), target)
        if (idAsInt) intent.putExtra("child_id", child.childID) else intent.putExtra("child_id", child.childID.toString())
        intent.putExtra("child_name", child.childFirstName)
        intent.putExtra("child_profile_image_url", child.childProfileImageUrl)
        intent.putExtra("wearing_glasses", child.isWearingGlasses == true)
        intent.more()
        startActivityForResult(intent, request)
    }

    override fun onAddChildClicked() {
        startActivityForResult(Intent(requireContext(), AddChildActivity::class.java), 1029)
    }

    /** The eye check card opens the eye check screen. */
    override fun onDismissRequested() {
        selectedChild() ?: return
        startActivityForResult(Intent(requireContext(), EyeCheckActivity::class.java), 1029)
    }

    /** The report cards (screen time, distance, posture) open the child's reports; 3 starts child mode. */
    override fun onChildSelected(position: Int) {
        val child = selectedChild() ?: return
        if (position == 3) {
            // Like the other cards, a child that never entered child mode gets the inactive screen
            // first; its confirm (request 1035) then shows the sheet.
            if (hasEntered()) showStartSheet(child) else open(InactiveStartChildActivity::class.java, child, request = 1035)
            return
        }
        open(if (hasEntered()) ChildReportActivity::class.java else InactiveChildReportActivity::class.java, child)
    }

    private fun showStartSheet(child: ChildProfile) {
        // A child already in child mode gets the active-child sheet, as on the landing screen.
        val sheet = if (child.isActive == 1) ActiveStartChildBottomDialog.create(this, child.childID.toString())
        else StartChildBottomDialogFragment.create(this, child.childID.toString())
        sheet.show(childFragmentManager, sheet.tag)
    }

    /** The child's profile card. */
    override fun onRetryRequested() {
        open(ChildProfileDetail::class.java, selectedChild() ?: return, idAsInt = true)
    }

    override fun showChildAt(position: Int) {
        requireView().findViewById<DiscreteScrollView>(R.id.profileList).scrollToPosition(position + 1)
        selectChild(position)
    }

    /** The challenge cards: 1 distance, 2 posture, 3 eye break, 4 spectacles. */
    override fun onPositionChanged(position: Int) {
        val child = selectedChild() ?: return
        viewModel.createEyeHealthChallenge(
            PostEyeHealthChallenge(viewModel.preferences.parentId, child.childID, viewModel.preferences.accessToken, position)
        )
        viewModel.getCreateEyeHealthLiveData().observe(this, challengeObserver)
    }

    /** The control settings card. */
    override fun onLoadingFinished() {
        open(if (hasEntered()) ControlSettingsActivity::class.java else InActiveControlSettingActivity::class.java,
            selectedChild() ?: return)
    }

    override fun onActionDone() {
        viewModel.setEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from a child's screens (an edit returns no result, a deletion RESULT_OK): reload the cards.
        if (requestCode == 1029) loadChildren()
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK) showStartSheet(selectedChild() ?: return)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.updateNavigationVisibility(1)
    }
}
