/*
 * Shows one child's control switches and a list of the parent's other children, and sends each
 * switch change to the server through ControlSettingsViewModel. Opening the screen, resuming it
 * and choosing a child each fetch the child profile and the settings summary; lazily built
 * LiveData observers pass each ApiResponse to a handler that toggles loading and updates the
 * adapters. The settings summary decides selectedIndex (1 Android, 2 iOS, 4 Huawei, 3 anything
 * else), and selectedIndex then picks the rows, titles, icons and request fields used everywhere
 * else. childId is shared state: loading, saving, notification handling and navigation all read or
 * overwrite it. setDataBinding must run before onResume, because the notification receiver it
 * creates is registered there.
 */
package co.welvanix.ui.controlSettings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsLogger
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCustomiseSettingsSummary
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.blockAppSettings.BlockAppActivity
import co.welvanix.ui.manageSchedule.ScheduleActivity
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ControlSettingsActivity : BaseActivity(),
    ControlSettingsContract {
    override fun getLayoutId(): Int = R.layout.activity_control_settings_list
    private val viewModel: ControlSettingsViewModel by viewModel()
    /**
     * Holds the expandable child list: the selected child as the header and the other children as
     * rows. It is null until the first successful profile load, and later code dereferences it
     * with !!.
     */
    private var profileAdapter: ChildSettingsListAdapter? = null
    /**
     * pendingIndex and pendingValue record the switch change updateSetting sent, so
     * handleSaveResult can apply it to the adapter only after the server reports errorCode 0.
     */
    private var pendingIndex = 0
    private var pendingValue = false
    private val childRepository: ChildProfileDao by inject()
    private val timerRepository: ProfileDao by inject()
    private var settingsAdapter: ControlSettingsAdapter? = null
    /**
     * Timestamps in milliseconds from onResume and onPause; their difference is the screen time
     * logged in onPause.
     */
    private var resumedAt = 0L
    private var pausedAt = 0L
    /**
     * The child whose settings are on screen. It comes from the "child_id" intent extra and is
     * replaced when another child is chosen or a notification names one. Many paths call toInt()
     * on it, so it must stay numeric.
     */
    private var childId = ""
    /**
     * Created in setDataBinding, registered in onResume, and unregistered in onPause and
     * onDestroy.
     */
    private var notificationReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * A static handle to the live screen, set in setDataBinding and cleared in onDestroy, so
         * other code can reach it through getCurrentInstance while it exists.
         */
        private var currentInstance: ControlSettingsActivity? = null
        fun getCurrentInstance(): ControlSettingsActivity? = currentInstance
    }

    /**
     * Each observer is created once by lazy. Observing again with the same instance and the same
     * owner does not add a second subscription to the LiveData.
     */
    private val updateSettingsStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleSaveResult(it) }
    }

    private val resetSettingsObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleResetResult(it) }
    }

    private val getChildProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
            handleChildProfile(it)
        }
    }

    private val getChildSettingsSummaryObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetCustomiseSettingsSummary>>> {
            handleSettingsSummary(it)
        }
    }

    /**
     * Rebuilds the settings list from a summary response and sets selectedIndex from the device
     * type. It then sets enabledFlag to whether any switch is on.
     */
    private fun handleSettingsSummary(it: ApiResponse<DataEnvelope<ResponseGetCustomiseSettingsSummary>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                // errorCode 0 means success. Any other code shows the server's message and leaves
                // the current list as it is.
                if (it.data!!.errorCode == 0) {
                    settingsAdapter = ControlSettingsAdapter(this, viewModel = viewModel)
                    // The device type match is exact and case-sensitive, so "android" falls
                    // through to the single-switch default branch.
                    if (it.data.data!!.childSettingSummary!!.deviceType.equals("Android")) {
                        viewModel.selectedIndex.set(1)

                        settingsAdapter!!.setItems(it.data.data.childSettingSummary!!.androidSettings!!.toAndroidSwitchStates())

                    } else if (it.data.data.childSettingSummary!!.deviceType.equals("iOS")) {
                        viewModel.selectedIndex.set(2)
                        settingsAdapter!!.setItems(it.data.data.childSettingSummary!!.iOSSettings!!.toIosSwitchStates())

                    } else if (it.data.data.childSettingSummary!!.deviceType.equals("Huawei")) {
                        viewModel.selectedIndex.set(4)
                        settingsAdapter!!.setItems(it.data.data.childSettingSummary!!.huaweiSettings!!.toAndroidSwitchStates())

                    } else {

                        // An unknown device type shows only the schedule switch, taken from
                        // commonSettings. It is false when commonSettings is absent.
                        viewModel.selectedIndex.set(3)

                        if (it.data.data.childSettingSummary!!.commonSettings != null) {
                            settingsAdapter!!.setItems(
                                ResponseGetCustomiseSettingsSummary.ChildSettingSummary.AndroidSettings(
                                    isScheduleActive = it.data.data.childSettingSummary!!.commonSettings!!.IsScheduleActive
                                ).toSingleSwitchStates()
                            )
                        }else{
                            settingsAdapter!!.setItems(
                                ResponseGetCustomiseSettingsSummary.ChildSettingSummary.AndroidSettings(
                                    isScheduleActive = false
                                ).toSingleSwitchStates()
                            )
                        }
                    }


                    // A new adapter is attached on every successful load, replacing the old one,
                    // which drops any switch state held only in the view.
                    findViewById<RecyclerView>(R.id.list).adapter = settingsAdapter

                    // The return inside forEach returns from handleSettingsSummary itself. It
                    // stops at the first switch that is on, leaving enabledFlag true; for example,
                    // states [false, true] set it to true on the second item.
                    viewModel.enabledFlag.set(false)
                    settingsAdapter!!.getItems().forEach { checked ->
                        if (checked) {
                            viewModel.enabledFlag.set(true)
                            return
                        }
                    }
                }else{
                    Utils.showErrorTip(Toast(this), it.data.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                val message = getString(R.string.dialog_error)
                Utils.showErrorTip(Toast(this), message, this)
            }
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
        }
    }

    /**
     * Ignores the profile payload beyond errorCode and rebuilds the child list from the local
     * ChildProfileDao for the stored parent id.
     */
    private fun handleChildProfile(it: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                if (it.data!!.errorCode == 0) {
                    val childList = childRepository.findByParentId(viewModel.preferences.getParentId())
                    val selected = childRepository.findByChildId(childId.toInt())
                    // Removes the selected child by equality, so it appears once, as the header,
                    // and not again among the rows. childId.toInt() above throws if childId is not
                    // numeric.
                    childList.remove(selected)
                    profileAdapter = ChildSettingsListAdapter(this, selected!!, childList)
                    val listView = findViewById<ExpandableListView>(R.id.list_view)
                    listView.setAdapter(profileAdapter)
                    viewModel.setLoading(false)
                }else{
                    viewModel.setLoading(false)
                    Utils.showErrorTip(Toast(this), it.data.message, this)

                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                val message = getString(R.string.dialog_error)
                Utils.showErrorTip(Toast(this), message, this)
            }
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
        }
    }

    /**
     * Handles the result of saveSettings. On success every switch for the current device type is
     * cleared and enabledFlag is set to false.
     */
    private fun handleResetResult(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                val message = getString(R.string.title_success)
                Utils.showSuccessTip(Toast(this), message, this)
                viewModel.enabledFlag.set(false)
                resetSwitchStates()
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                val message = getString(R.string.dialog_error)
                Utils.showErrorTip(Toast(this), message, this)
            }
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
        }
    }

    /**
     * Runs when a notification reports a failed break request. It switches the screen to that
     * child and sends lockStatus = false, leaving every other field null.
     */
    private fun handleBreakRequestFailed(childId: Int) {
        this.childId = childId.toString()
        val data = PostUpdateSettingsStatus(
            accessToken = viewModel.preferences.getAccessToken(),
            childID = childId.toString(),
            parentID = viewModel.preferences.getParentId().toString(),
            lockStatus = false,
            scheduleStatus = null
        )
        viewModel.updateChildSetting(R.string.list_break_request, data)
        viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
        val childList = childRepository.findByParentId(viewModel.preferences.getParentId())
        val selected = childRepository.findByChildId(childId)
        // If the child is not in the parent's list, indexOf returns -1 and removeAt throws. The
        // receiver's catch block stops that exception there.
        childList.removeAt(childList.indexOf(selected))
        profileAdapter!!.updateData(selected!!, childList)
    }

    /**
     * Runs for a failed scheduled eye break notification. It shows that child and sends
     * scheduleStatus = false with lock and block-app fields null; the result goes to
     * handleSaveResult, like a switch change.
     */
    private fun handleScheduleFailed(childId: Int) {
        this.childId = childId.toString()
        val data = PostUpdateSettingsStatus(
            accessToken = viewModel.preferences.getAccessToken(),
            childID = childId.toString(),
            parentID = viewModel.preferences.getParentId().toString(),
            lockStatus = null,
            scheduleStatus = false,
            blockAppStatus = null
        )
        viewModel.updateChildSetting(R.string.text_schedule, data)
        viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
        val childList = childRepository.findByParentId(viewModel.preferences.getParentId())
        val selected = childRepository.findByChildId(childId)
        childList.removeAt(childList.indexOf(selected))
        profileAdapter!!.updateData(selected!!, childList)
    }

    /**
     * Shared by updateSetting and both notification handlers. On success it applies pendingIndex
     * and pendingValue, so the notification paths apply whatever updateSetting last stored, since
     * they leave those fields unchanged.
     */
    private fun handleSaveResult(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                // A null errorCode counts as failure and shows the server message.
                if (it.data!!.errorCode != null && it.data.errorCode == 0) {
                    settingsAdapter!!.updateItem(pendingIndex, pendingValue)
                    // Reloading the summary after a save makes the server's state replace the
                    // optimistic update made on the line above.
                    loadChildSettings(childId)
                    viewModel.enabledFlag.set(false)
                    settingsAdapter!!.getItems().forEach { checked ->
                        if (checked) {
                            viewModel.enabledFlag.set(true)
                            return
                        }
                    }
                }else{
                    Utils.showErrorTip(Toast(this), it.data.message, this)
                }

            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                val message = getString(R.string.dialog_error)
                Utils.showErrorTip(Toast(this), message, this)
            }
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
        }
    }

    /**
     * Row order for Android and Huawei: index 0 is block apps and index 1 is schedule. A null flag
     * throws at the !!.
     */
    private fun ResponseGetCustomiseSettingsSummary.ChildSettingSummary.AndroidSettings.toAndroidSwitchStates(): Array<Boolean> =
        arrayOf(
            this.isBlockApps!!,
            this.isScheduleActive!!
        )

    /**
     * Used only for the unknown device type, with a settings object built locally from one
     * schedule flag.
     */
    private fun ResponseGetCustomiseSettingsSummary.ChildSettingSummary.AndroidSettings.toSingleSwitchStates(): Array<Boolean> =
        arrayOf(
            this.isScheduleActive!!
        )

    /**
     * iOS row order: index 0 is break request and index 1 is schedule.
     */
    private fun ResponseGetCustomiseSettingsSummary.ChildSettingSummary.IosSettings.toIosSwitchStates(): Array<Boolean> =
        arrayOf(
            this.IsBreakRequest!!,
            this.IsScheduleActive!!
        )

    /**
     * Any position other than 0 maps to schedule, so position 1 and beyond all give text_schedule.
     */
    private fun getAndroidRowTitle(position: Int): Int =
        if (position == 0) R.string.list_block_app else R.string.text_schedule

    /**
     * Positions 2 and above map to list_posture, although the iOS summary fills only two rows.
     */
    private fun getIosRowTitle(position: Int): Int =
        when (position) {
            0 -> R.string.list_break_request
            1 -> R.string.text_schedule
            else -> R.string.list_posture
        }

    /**
     * In the single-row layout, position 0 is schedule.
     */
    private fun getDefaultRowTitle(position: Int): Int =
        if (position == 0) R.string.text_schedule else R.string.list_posture

    /**
     * Runs the screen's setup: binds the view model, reads the required "child_id" extra (the !!
     * throws if it is missing), wires the child list click, starts both loads, handles row taps
     * and builds the notification receiver.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        Utils.trackScreen(this, "childsettings")
        if (timerRepository.count() != 0L) {
            timerRepository.findFirst()
        }

        childId = intent.getStringExtra("child_id")!!

        viewModel.onSettingSelected(childId.toInt())
        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
        currentInstance = this

        // Picking another child reloads that child's settings and moves it into the header. The
        // tapped child is removed from a fresh repository list so the rows show everyone else.
        // Returning false leaves the click unconsumed.
        findViewById<ExpandableListView>(R.id.list_view)
            .setOnChildClickListener { parent, view, groupPosition, childPosition, id ->

                val childList = childRepository.findByParentId(viewModel.preferences.getParentId())
                val selected =
                    childRepository.findByChildId(profileAdapter!!.getChildList()[childPosition].childID)
                childId = profileAdapter!!.getChildList()[childPosition].childID.toString()
                childList.removeAt(childList.indexOf(profileAdapter!!.getChildList()[childPosition]))
                loadChildSettings(profileAdapter!!.getChildList()[childPosition].childID.toString())
                profileAdapter!!.updateData(selected!!, childList)
                findViewById<ExpandableListView>(R.id.list_view).collapseGroup(groupPosition)
                false
            }

        loadProfile()

        loadChildSettings(childId)

        // Row taps open a detail screen, but only while viewModel.enabled is true. Each branch
        // sets it to false first, so a second tap before onResume sets it back to true does
        // nothing.
        viewModel.selectedItem.observe(this) { position ->
            if (position == null) return@observe
            if (viewModel.enabled!!.get()) {


                // Android (1) and Huawei (4) share the same row mapping and actions. The block
                // apps row also requires the child's isActive to equal 1 locally.
                if (viewModel.selectedIndex.get() == 1) {
                    when (getAndroidRowTitle(position)) {
                        R.string.list_block_app -> {
                            viewModel.setEnabled(false)

                            val child = childRepository.findByChildId(childId.toInt())
                            if (child!!.isActive != 1) {
                                viewModel.setEnabled(true)
                                val message = getString(R.string.text_child_not_active)
                                Utils.showErrorTip(Toast(this), message, this)
                                return@observe
                            }

                            // Request code 1035 links this launch to the block-apps branch of
                            // onActivityResult.
                            startActivityForResult(
                                Intent(this, BlockAppActivity::class.java)
                                    .putExtra("child_id", childId), 1035
                            )
                        }
                        R.string.text_schedule -> {
                            viewModel.setEnabled(false)
                            startActivity(
                                Intent(this, ScheduleActivity::class.java)
                                    .putExtra("child_id", childId)
                            )
                        }
                        else -> Unit
                    }
                } else if (viewModel.selectedIndex.get() == 4) {
                    when (getAndroidRowTitle(position)) {
                        R.string.list_block_app -> {
                            viewModel.setEnabled(false)

                            val child = childRepository.findByChildId(childId.toInt())
                            if (child!!.isActive != 1) {
                                viewModel.setEnabled(true)
                                val message = getString(R.string.text_child_not_active)
                                Utils.showErrorTip(Toast(this), message, this)
                                return@observe
                            }

                            startActivityForResult(
                                Intent(this, BlockAppActivity::class.java)
                                    .putExtra("child_id", childId), 1035
                            )
                        }
                        R.string.text_schedule -> {
                            viewModel.setEnabled(false)
                            startActivity(
                                Intent(this, ScheduleActivity::class.java)
                                    .putExtra("child_id", childId)
                            )
                        }
                        else -> Unit
                    }
                } else if (viewModel.selectedIndex.get() == 2) {
                    // On iOS only the schedule row, position 1, opens a screen. The break request
                    // row does nothing here.
                    when (getIosRowTitle(position)) {
                        R.string.text_schedule -> {
                            viewModel.setEnabled(false)
                            startActivity(
                                Intent(this, ScheduleActivity::class.java)
                                    .putExtra("child_id", childId)
                            )
                        }
                        else -> Unit
                    }
                } else {
                    // The default layout has only the schedule row at position 0.
                    when (getDefaultRowTitle(position)) {
                        R.string.text_schedule -> {
                            viewModel.setEnabled(false)
                            startActivity(
                                Intent(this, ScheduleActivity::class.java)
                                    .putExtra("child_id", childId)
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Listens for notification broadcasts while the screen is resumed. Each one reloads the
        // profile, and type 38 with a matching lowercased title starts a failed-request handler
        // for the child id it carries.
        notificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "co.welvanix.action.NOTIFICATION") {
                    try {
                        loadProfile()
                        if ((intent.hasExtra("child_id")) && (intent.hasExtra("notification_type"))) {

                            // A missing or -1 child id ends handling after the profile reload.
                            if (intent.getIntExtra("child_id", -1) != -1) {

                                val childId = intent.getIntExtra("child_id", -1)

                                val notificationType = intent.getIntExtra("notification_type", -1)

                                if (notificationType == 38){
                                    val notTitle = intent.getStringExtra("notification_title")?.toLowerCase()
                                    if (notTitle == "break request failed") {
                                        handleBreakRequestFailed(childId)
                                    } else if (notTitle == "scheduled eye break failed") {
                                        handleScheduleFailed(childId)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Does nothing but show a tip when offline. Otherwise it requests the profile, and the result
     * reaches handleChildProfile through the observer.
     */
    private fun loadProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            val message = getString(R.string.dialog_network_unavailable)
            Utils.showErrorTip(Toast(this), message, this)
            return
        }
        val deviceId = viewModel.preferences.getAccessToken()
        val parentId = viewModel.preferences.getParentId().toString()
        viewModel.fetchChildProfile(
            PostGetProfile(
                parentID = parentId,
                accessToken = deviceId
            )
        )
        viewModel.childProfileLiveData.observe(this@ControlSettingsActivity, getChildProfileObserver)
    }

    /**
     * Closes the screen instead of redrawing it.
     */
    override fun refreshView() {
        finish()
    }

    /**
     * Called for a switch change at position. Nothing is sent if the value already matches, the
     * device is offline, or another request is still pending, shown by enabled being false.
     */
    override fun updateSetting(position: Int, updateItem: String, state: Boolean) {
        if (checkedStates[position] == state) return
        if (!Utils.isNetworkAvailable(this)) {
            val message = getString(R.string.dialog_network_unavailable)
            Utils.showErrorTip(Toast(this), message, this)
            return
        }
        if (!viewModel.enabled!!.get()) return
        viewModel.setEnabled(false)
        // Stored before sending so handleSaveResult can apply the change once the server reports
        // success.
        pendingIndex = position
        pendingValue = state
        // Each branch fills only the request field for that row and leaves the others null. For
        // example, iOS position 0 sends lockStatus and position 1 sends scheduleStatus, while
        // Android or Huawei position 0 sends blockAppStatus and position 1 sends scheduleStatus.
        when {
            viewModel.selectedIndex.get() == 2 -> {
                val settingTitle = getIosRowTitle(position)
                val data = PostUpdateSettingsStatus(
                    accessToken = viewModel.preferences.getAccessToken(),
                    childID = childId,
                    parentID = viewModel.preferences.getParentId().toString(),
                    lockStatus = if (position != 1 && position != 2) state else null,
                    scheduleStatus = if (position == 1) state else null
                )
                viewModel.updateChildSetting(settingTitle, data)
                viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
            }
            viewModel.selectedIndex.get() == 1 -> {
                val settingTitle = getAndroidRowTitle(position)
                val data = PostUpdateSettingsStatus(
                    accessToken = viewModel.preferences.getAccessToken(),
                    childID = childId,
                    parentID = viewModel.preferences.getParentId().toString(),
                    scheduleStatus = if (position == 1) state else null,
                    blockAppStatus = if (position == 0) state else null,
                    lockStatus = if (position != 0 && position != 1 && position != 3) state else null
                )
                viewModel.updateChildSetting(settingTitle, data)
                viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
            }

            viewModel.selectedIndex.get() == 4 -> {
                val settingTitle = getAndroidRowTitle(position)
                val data = PostUpdateSettingsStatus(
                    accessToken = viewModel.preferences.getAccessToken(),
                    childID = childId,
                    parentID = viewModel.preferences.getParentId().toString(),
                    scheduleStatus = if (position == 1) state else null,
                    blockAppStatus = if (position == 0) state else null,
                    lockStatus = if (position != 0 && position != 1 && position != 3) state else null
                )
                viewModel.updateChildSetting(settingTitle, data)
                viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
            }

            else -> {
                val settingTitle = getDefaultRowTitle(position)
                // In the default layout position 0 sets scheduleStatus. lockStatus is set only for
                // positions above 1.
                val data = PostUpdateSettingsStatus(
                    accessToken = viewModel.preferences.getAccessToken(),
                    childID = childId,
                    parentID = viewModel.preferences.getParentId().toString(),
                    lockStatus = if (position != 1 && position != 0) state else null,
                    scheduleStatus = if (position == 0) state else null,
                    blockAppStatus = null
                )
                viewModel.updateChildSetting(settingTitle, data)
                viewModel.updateSettingsStatusResult.observe(this@ControlSettingsActivity, updateSettingsStatusObserver)
            }
        }
    }

    /**
     * Clears the switches to match the server after a reset: two rows for iOS, Android and Huawei,
     * and one row otherwise.
     */
    private fun resetSwitchStates() {
        when {
            viewModel.selectedIndex.get() == 2 -> {
                settingsAdapter!!.setItems(arrayOf(false, false))
            }
            viewModel.selectedIndex.get() == 1 -> {
                settingsAdapter!!.setItems(arrayOf(false, false))
            }
            viewModel.selectedIndex.get() == 4 -> {
                settingsAdapter!!.setItems(arrayOf(false, false))
            }
            else -> {
                settingsAdapter!!.setItems(arrayOf(false))
            }
        }
    }

    /**
     * Reads the adapter's live states. This throws if no summary has loaded yet, because
     * settingsAdapter is still null.
     */
    override val checkedStates: Array<Boolean> get() {
        return settingsAdapter!!.getItems()
    }

    /**
     * settingKeys, settingNames and settingValues pick resource arrays with the same selectedIndex
     * mapping. Two icons match the two-row layouts and one matches the single-row default.
     */
    override val settingKeys: Array<String> get() {
        return when {
            viewModel.selectedIndex.get() == 2 -> resources.getStringArray(R.array.ios_settings)
            viewModel.selectedIndex.get() == 1 -> resources.getStringArray(R.array.android_settings)
            viewModel.selectedIndex.get() == 4 -> resources.getStringArray(R.array.android_settings)
            else -> resources.getStringArray(R.array.inactive_settings)
        }
    }

    override val settingNames: Array<String> get() {
        return when {
            viewModel.selectedIndex.get() == 2 -> resources.getStringArray(R.array.ios_settings_description)
            viewModel.selectedIndex.get() == 1 -> resources.getStringArray(R.array.android_settings_description)
            viewModel.selectedIndex.get() == 4 -> resources.getStringArray(R.array.android_settings_description)
            else -> resources.getStringArray(R.array.inactive_settings_description)
        }
    }

    override val settingValues: Array<Int> get() {
        return when {
            viewModel.selectedIndex.get() == 2 -> arrayOf(R.drawable.ic_sun, R.drawable.ic_calendar)
            viewModel.selectedIndex.get() == 1 -> arrayOf(R.drawable.ic_sun, R.drawable.ic_calendar)
            viewModel.selectedIndex.get() == 4 -> arrayOf(R.drawable.ic_sun, R.drawable.ic_calendar)
            else -> arrayOf(R.drawable.ic_calendar)
        }
    }

    /**
     * True only for the iOS layout's break request row, position 0.
     */
    override fun isSettingEnabled(position: Int): Boolean =
        viewModel.selectedIndex.get() == 2 && getIosRowTitle(position) == R.string.list_break_request

    /**
     * Results with RESULT_OK set a switch from the boolean "status" extra, which defaults to
     * false. Code 1035 updates row 0, the block apps row, and code 1008 updates row index 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1035 && resultCode == RESULT_OK) {
            settingsAdapter!!.updateItem(0, data!!.getBooleanExtra("status", false))
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {

            settingsAdapter!!.updateItem(2, data!!.getBooleanExtra("status", false))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentInstance = null
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    /**
     * The receiver is unregistered first so no broadcast reaches a paused screen. The screen time
     * logged is pausedAt minus resumedAt.
     */
    override fun onPause() {
        super.onPause()
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        pausedAt = System.currentTimeMillis()
        AnalyticsLogger.logScreenTime(this, "Control Settings", viewModel.preferences.getParentId().toString(), childId, Utils.getTimeDifference(pausedAt, resumedAt),"")
    }

    /**
     * Timestamps the resume, unlocks taps and switches, and reloads both the profile and the
     * settings. This shows changes made in BlockAppActivity or ScheduleActivity once the user
     * comes back.
     */
    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        viewModel.setEnabled(true)
        loadProfile()
        if (childId.isNotEmpty()) loadChildSettings(childId)
        // The receiver is created in setDataBinding, which must run before onResume or the !!
        // throws. It is unregistered in onPause and onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver!!,
            IntentFilter("co.welvanix.action.NOTIFICATION")
        )
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        Utils.cancelToast()
    }

    /**
     * Sends the reset request only when at least one switch is on. If none are on, it unlocks the
     * controls and shows the success text without contacting the server.
     */
    override fun reset() {
        if (!viewModel.enabled!!.get()) return
        viewModel.setEnabled(false)
        val hasActiveSetting = checkedStates.any { it }
        if (hasActiveSetting) {
            saveSettings()
        } else {
            viewModel.setEnabled(true)
            val message = getString(R.string.title_success)
            Utils.showErrorTip(Toast(this), message, this)
        }
    }

    /**
     * Sends only the token and ids. The result reaches handleResetResult through
     * resetSettingsResult, not through the save observer.
     */
    private fun saveSettings() {
        if (!Utils.isNetworkAvailable(this)) {
            viewModel.setEnabled(true)
            val message = getString(R.string.dialog_network_unavailable)
            Utils.showErrorTip(Toast(this), message, this)
            return
        }
        val data = PostUpdateSettingsStatus(
            accessToken = viewModel.preferences.getAccessToken(),
            childID = childId,
            parentID = viewModel.preferences.getParentId().toString()
        )
        viewModel.updateSettingsStatus(true, data)
        viewModel.resetSettingsResult.observe(this@ControlSettingsActivity, resetSettingsObserver)
    }

    /**
     * Public so a caller holding the instance can switch children. childId is stored before the
     * network check, so later saves target the new child even when this load is skipped offline.
     */
    fun loadChildSettings(childId: String) {
        this.childId = childId
        if (!Utils.isNetworkAvailable(this)) {
            val message = getString(R.string.dialog_network_unavailable)
            Utils.showErrorTip(Toast(this), message, this)
            return
        }
        val deviceId = viewModel.preferences.getAccessToken()
        val parentId = viewModel.preferences.getParentId().toString()
        viewModel.fetchSettingsSummary(
            PostGetChildProfile(
                parentId = parentId,
                accessToken = deviceId,
                childID = childId
            )
        )
        // The summary result reaches handleSettingsSummary, which rebuilds the list and sets
        // selectedIndex.
        viewModel.childSettingsSummaryLiveData.observe(this@ControlSettingsActivity, getChildSettingsSummaryObserver)
    }

}
