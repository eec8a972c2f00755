/*
 * Shows one child's schedules with a profile switcher and sends add and edit actions to
 * AddScheduleActivity. Setup reads the child id from the launching intent. It then requests the
 * parent's child profiles, sends a settings-status update for the schedule setting, and fetches
 * the schedule list. Each of the two fetches, and every status toggle, is guarded by a network
 * check, and each reply arrives through a lazily built observer on the view model's LiveData. The
 * schedules list and childId are shared state: the list observer refills schedules, position
 * clicks index into it, and switching profile rewrites childId before reloading.
 */
package co.welvanix.ui.manageSchedule

import android.app.Activity
import android.content.Intent
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostSchedule
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSchedules
import co.welvanix.backend.responseModels.Schedule
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.controlSettings.ChildSettingsListAdapter
import co.welvanix.ui.controlSettings.ControlSettingsViewModel
import co.welvanix.utils.Utils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleActivity : BaseActivity(), ScheduleScreen,
    ScheduleActionListener {
    private val scheduleViewModel: ScheduleViewModel by viewModel()
    private val controlSettingsViewModel: ControlSettingsViewModel by viewModel()

    private val profileRepository : ChildProfileDao by inject()

    /**
     * Rebuilt on each successful profile load; its child list supplies the entries that the click
     * listener reads by childPosition.
     */
    private var childProfileAdapter: ChildSettingsListAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_schedule

    private var scheduleAdapter: ScheduleAdapter? = null
    /**
     * Refilled in place in the same order as the adapter's list, so positions from
     * selectedPosition index into it and callers of getScheduleList keep the same instance.
     */
    private var schedules: MutableList<Schedule> = ArrayList()

    /**
     * Id of the child currently shown; it starts from the intent extra, changes when another
     * profile is picked, and the toggle, add and edit paths all use it.
     */
    private var childId: String = ""
    override fun setDataBinding(binding: ViewDataBinding?) {
        // bind the view model to its layout variable
        binding!!.setVariable(7, scheduleViewModel)
        scheduleViewModel.setNavigator(this)
        // Both !! and toInt throw if the extra is missing or not numeric, so the launching screen
        // must pass a numeric child_id.
        childId = intent.getStringExtra("child_id")!!
        scheduleViewModel.onPositionChanged(childId.toInt())

        val listView = findViewById<ExpandableListView>(ResourceIds.expandable_list_child_profiles)
        listView.setOnChildClickListener(ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val listProfileObject = profileRepository.findByParentId(scheduleViewModel.preferences.parentId)
            val profileObject =
                profileRepository.findByChildId(childProfileAdapter!!.getChildList()[childPosition].childID)
            // childId is set here so that later toggles and the add and edit launches target the
            // newly picked child.
            childId = childProfileAdapter!!.getChildList()[childPosition].childID.toString()
            listProfileObject.removeAt(listProfileObject.indexOf(childProfileAdapter!!.getChildList()[childPosition]))
            loadSchedules(childProfileAdapter!!.getChildList()[childPosition].childID.toString())
            childProfileAdapter!!.updateData(profileObject!!, listProfileObject)
            findViewById<ExpandableListView>(ResourceIds.expandable_list_child_profiles).collapseGroup(groupPosition)
            // Returning false reports the click as not consumed.
            false
        })
        loadProfile()
        updateChildSettings(childId)
        loadSchedules(childId)
        findViewById<ConstraintLayout>(ResourceIds.constraint_layout_add_schedule).setOnClickListener { v ->
            val b: Boolean = scheduleViewModel.enabled!!.get()
            if(b){
                scheduleViewModel.setEnabled(false)
                // The edit launch below uses the same request code, and onActivityResult checks it
                // before reloading.
                startActivityForResult(
                    Intent(this@ScheduleActivity, AddScheduleActivity::class.java).putExtra(
                        "child_id",
                        childId
                    ), 1035
                )
            }
        }

        // Null emissions are ignored; a position selects the schedule in schedules whose
        // scheduleID is passed as schedule_id next to child_id.
        scheduleViewModel.selectedPosition.observe(this@ScheduleActivity, Observer { index: Int? ->
            if (index != null) {
                val scheduleId = schedules[index].scheduleID.toString()
                startActivityForResult(
                    Intent(this@ScheduleActivity, AddScheduleActivity::class.java).putExtra(
                        "child_id",
                        childId
                    ).putExtra("schedule_id", scheduleId), 1035
                )
            }
        })
    }

    /**
     * Returns the backing list itself, so callers see later refills.
     */
    override fun getScheduleList(): MutableList<Schedule> {
        return schedules
    }

    override fun dismiss() {
        finish()
    }

    /**
     * The row and state of the toggle awaiting a reply; only the most recent toggle is remembered.
     */
    private var pendingPosition: Int? = null
    private var pendingEnabled: Boolean? = null
    /**
     * Built once so that each observe call from setScheduleActive passes the same instance;
     * LiveData accepts re-adding an observer already attached to this owner without registering it
     * twice.
     */
    private val scheduleStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    // The row is switched only when the server reports errorCode 0; otherwise its
                    // message is shown and the adapter keeps the old state.
                    if (response.data!!.errorCode == 0) {
                        scheduleAdapter!!.setScheduleActive(pendingPosition!!, pendingEnabled!!)
                    } else {
                        Utils.showToast(Toast(this), response.data!!.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The target is stored before the network check, then the new status is posted for the
     * schedule at that adapter position.
     */
    override fun setScheduleActive(position: Int, enabled: Boolean) {
        pendingPosition = position
        pendingEnabled = enabled
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        scheduleViewModel.updateScheduleItemStatus(
            PostSchedule(
                scheduleViewModel.preferences.parentId.toString(),
                scheduleViewModel.preferences.accessToken,
                childId.toInt(),
                scheduleAdapter!!.getSchedules().get(position).scheduleID,
                if (enabled) true else false
            )
        )
        // Observing after the request still catches the reply, because LiveData delivers its
        // latest value to an observer once it is active.
        scheduleViewModel.getUpdateStatusResultLiveData().observe(this, scheduleStatusObserver)
    }

    /**
     * On success this clears and refills schedules, builds a fresh adapter and installs it on the
     * RecyclerView. A success with null data leaves the old list and adapter in place.
     */
    private val scheduleListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetSchedules>>> { response ->
            when (response!!.status) {
                ApiResponse.Status.LOADING -> {
                    scheduleViewModel.setLoading(true)
                }
                ApiResponse.Status.SUCCESS -> {
                    scheduleViewModel.setLoading(false)
                    if (response.data!!.errorCode == 0) {
                        if (response.data!!.data != null) {
                            schedules.clear();
                            schedules.addAll(response.data!!.data!!.schedulesList!!)
                            scheduleAdapter =
                                ScheduleAdapter(
                                    this,
                                    response.data!!.data!!.schedulesList,
                                    scheduleViewModel
                                )
                            val rvSchedule = findViewById<RecyclerView>(ResourceIds.recycler_view_schedules)
                            rvSchedule.setAdapter(scheduleAdapter)
                            scheduleAdapter!!.setSchedules(response.data!!.data!!.schedulesList!!)
                        }
                    } else {
                        Utils.showToast(Toast(this), response.data!!.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    scheduleViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Reopens the add latch and refreshes the list for the current child.
     */
    override fun onActionDone() {
        scheduleViewModel.setEnabled(true)
        loadSchedules(childId)
    }

    /**
     * The update is tagged with the schedule text resource for the given child; no reply is
     * observed here.
     */
    private fun updateChildSettings(childId : String){
        controlSettingsViewModel.updateChildSetting(
            R.string.text_schedule,
            PostUpdateSettingsStatus(controlSettingsViewModel.preferences.accessToken,
                childId,controlSettingsViewModel.preferences.parentId.toString(),null,true,null)

        )
    }

    fun loadSchedules(childId: String) {
        // When offline, only a toast is shown and no request is made and no observer is attached.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        // Only the token, child and parent ids are set; the other request fields stay null.
        scheduleViewModel.fetchSchedules(
            PostScreenTimeDay(
                scheduleViewModel.preferences.accessToken, childId,
                scheduleViewModel.preferences.parentId.toString(), null, null, null, null
            )
        )
        scheduleViewModel.getSchedulesResultLiveData().observe(this, scheduleListObserver)
    }


    /**
     * Rebuilds the profile switcher. The parent's stored profiles are read, the current child is
     * taken out to serve as the selected header, and the rest become the expandable children.
     * profileObject!! throws if the current child is not stored locally.
     */
    private val childProfileObserver: Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    scheduleViewModel.setLoading(true)
                }
                ApiResponse.Status.SUCCESS -> {
                    if (it.data!!.errorCode == 0) {
                        val listProfileObject = profileRepository.findByParentId(scheduleViewModel.preferences.parentId)
                        val profileObject =
                            profileRepository.findByChildId(childId.toInt())
                        // remove matches by equality and leaves the list unchanged if the profile
                        // is absent.
                        listProfileObject.remove(profileObject)
                        childProfileAdapter = ChildSettingsListAdapter(
                            this,
                            profileObject!!,
                            listProfileObject
                        )
                        val listView = findViewById<ExpandableListView>(ResourceIds.expandable_list_child_profiles)
                        listView!!.setAdapter(childProfileAdapter)
                        scheduleViewModel.setLoading(false)
                    } else {
                        scheduleViewModel.setLoading(false)
                        Utils.showToast(Toast(this), it.data!!.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    scheduleViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this
                    )
                }
                else -> {}
            }
        }
    }

    private fun loadProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        scheduleViewModel.fetchChildProfile(
            PostGetProfile(
                scheduleViewModel.preferences.parentId.toString(),
                scheduleViewModel.preferences.accessToken
            )
        )
        scheduleViewModel.getChildProfileResultLiveData().observe(this, childProfileObserver)
    }

    /**
     * The latch is reopened for any returning activity, but the list is reloaded only when request
     * code 1035 comes back with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        scheduleViewModel.setEnabled(true)
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            loadSchedules(childId)
        }
    }

    /**
     * onResume records the start and onPause the end, so each pause reports the span since the
     * latest resume for the current parent and child.
     */
    private var resumeTimeMillis = 0L
    private var pauseTimeMillis = 0L
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(this,"Schedule List", scheduleViewModel.preferences.parentId.toString(),childId,Utils.formatDuration(pauseTimeMillis,resumeTimeMillis),"")
    }

    override fun onResume() {
        super.onResume()
        // This also reopens the add latch when the screen comes back without an activity result.
        scheduleViewModel.setEnabled(true)
        resumeTimeMillis = System.currentTimeMillis()
    }
}
