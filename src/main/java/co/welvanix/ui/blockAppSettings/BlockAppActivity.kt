/*
 * Lets a parent choose one of their children and see or change which Android apps are blocked for
 * that child. Setup loads the parent's child profiles into an expandable list and calls
 * selectChild. selectChild asks for the child's block status, and that observer then starts the
 * app-list request, so the two replies arrive in order. Toggling one app (setBlockStatus) or the
 * master switch (refreshList) sends the whole app list and then a status update. The shared
 * childId drives every request. A local notification broadcast can switch the selected child, and
 * blockAppStatus is handed back to the caller when the screen closes.
 */
package co.welvanix.ui.blockAppSettings

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateBlockApps
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ChildApps
import co.welvanix.backend.responseModels.ResponseGetAndroidBlockApps
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSystemBlacklistApps
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.controlSettings.ChildSettingsListAdapter
import co.welvanix.utils.Utils
import com.kyleduo.switchbutton.SwitchButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockAppActivity : BaseActivity(), BlockAppView {

    companion object {
        /**
         * Static handle to the live screen. It is set in setDataBinding and cleared in onDestroy,
         * so getInstance returns null before setup and after destruction.
         */
        private var instance: BlockAppActivity? = null
        fun getInstance(): BlockAppActivity? {
            return instance
        }
    }

    private val viewModel: BlockAppViewModel by viewModel()
    private val profileRepository:ChildProfileDao by inject()
    private var appsAdapter: BlockAppAdapter? = null
    private var profileAdapter: ChildSettingsListAdapter? = null
    private var notificationReceiver: BroadcastReceiver? = null
    /**
     * resumeTime and pauseTime are stamped in onResume and onPause, and onPause passes both to
     * Utils.calculatePageVisitTime for analytics.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * The selected child as a string. Several paths call toInt on it, so it must hold a numeric id
     * once setDataBinding has filled it from the intent.
     */
    private var childId: String = ""
    /**
     * Stays null until the server reports a status or updateSettingsStatus sets one. onBackPressed
     * returns it as the "status" extra.
     */
    private var blockAppStatus: Boolean? = null

    /**
     * Fires when the profile request changes state. On success the list is rebuilt from the local
     * repository, not from the response body. The selected child becomes the group header and the
     * other profiles become its rows.
     */
    private val getChildProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    if (response.data!!.errorCode == 0) {
                        val profilesList =
                            profileRepository.findByParentId(viewModel.preferences.getParentId())
                        val child = profileRepository.findByChildId(childId.toInt())
                        // Removing the selected child keeps it from showing both as the header and
                        // as a row. child!! below throws if the repository has no profile for
                        // childId.
                        profilesList.remove(child)
                        profileAdapter = ChildSettingsListAdapter(this, child!!, profilesList)
                        findViewById<ExpandableListView>(R.id.expandList)!!.setAdapter(
                            profileAdapter
                        )
                        viewModel.loading = false;
                    } else {
                        viewModel.loading = false
                        Utils.showToast(Toast(this), response.data.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }
        }
    }
    /**
     * Handles a tap on a profile row. All four reads of getChildList happen before updateData
     * replaces that list, because childPosition indexes the old list.
     */
    private fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val profilesList = profileRepository.findByParentId(viewModel.preferences.getParentId())
        val child = profileRepository.findByChildId(profileAdapter!!.getChildList()[childPosition].childID)
        childId = profileAdapter!!.getChildList()[childPosition].childID.toString()
        // indexOf feeds removeAt directly, so the tapped profile must equal an element of the
        // freshly loaded list.
        profilesList.removeAt(profilesList.indexOf(profileAdapter!!.getChildList()[childPosition]))
        // Switching the child starts the status request and then the app-list request for the new
        // id.
        selectChild(profileAdapter!!.getChildList()[childPosition].childID.toString())
        profileAdapter!!.updateData(child!!, profilesList)
        findViewById<ExpandableListView>(R.id.expandList).collapseGroup(groupPosition)
        // Returning false leaves the list view's default click handling in place, after the group
        // has been collapsed by hand.
        return false
    }
    private val updateSettingsStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (response.data!!.errorCode == 0) {
                        // On success the view model's master flag is set from the adapter, meaning
                        // whether every app is blocked, rather than from the status that was sent.
                        viewModel.getBlockStatus().set(appsAdapter!!.isAllBlocked())
                    } else {
                        Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }
        }
    }
    /**
     * blockAppStatus is set before the request goes out, so onBackPressed reports the requested
     * value even if the server later rejects it.
     */
    private fun updateSettingsStatus(status: Boolean) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            blockAppStatus = status
            viewModel.updateAndroidBlockAppStatus(
                PostUpdateSettingsStatus(
                    viewModel.preferences.getAccessToken(),
                    childId, viewModel.preferences.getParentId().toString(),
                    blockAppStatus = status
                )
            )
            // Each call observes again with the same lazily created observer and owner. LiveData
            // ignores a repeat add of the same observer, so no duplicate callbacks pile up.
            viewModel.getUpdateBlockAppStatusLiveData().observe(this, updateSettingsStatusObserver)
        }
    }

    /**
     * Only failures are shown. A successful list update leaves the UI as the adapter already has
     * it.
     */
    private val updateAndroidBlockAppsObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (response.data!!.errorCode != 0) {
                        Utils.showToast(Toast(this), response.data.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }
        }
    }
    /**
     * Sends the adapter's whole current app list, not just the changed entry, for the current
     * childId.
     */
    fun updateBlockApps() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            viewModel.updateAndroidBlockApps(
                PostUpdateBlockApps(
                    viewModel.preferences.getAccessToken(),
                    childId, viewModel.preferences.getParentId().toString(), appsAdapter!!.toAppList()
                )
            )
            viewModel.getUpdateBlockAppsLiveData().observe(this, updateAndroidBlockAppsObserver)
        }
    }
    /**
     * Requests the parent's profiles. getChildProfileObserver then reads the local repository, so
     * the profiles must already be stored there.
     */
    private fun fetchChildProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            viewModel.getChildProfile(
                PostGetProfile(
                    viewModel.preferences.getParentId().toString(),
                    viewModel.preferences.getAccessToken()
                )
            )
            viewModel.getChildProfileLiveData().observe(this, getChildProfileObserver)
        }
    }
    /**
     * childId is assigned before the network check, so later calls target the new child even when
     * this request is skipped offline.
     */
    private fun selectChild(childId: String) {
        this.childId = childId
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            // The status request carries no status value. Its reply arrives on
            // getSystemBlacklistLiveData, which starts the two-step load.
            viewModel.updateSettingsStatus(
                PostUpdateSettingsStatus(
                    viewModel.preferences.getAccessToken(),
                    childId, viewModel.preferences.getParentId().toString()
                )
            )
            viewModel.getSystemBlacklistLiveData().observe(this, getAndroidBlockAppStatusObserver)
        }
    }
    /**
     * Step one of loading a child. On success it stores the server's blockappstatus and starts
     * step two. loading is left true until the app-list observer clears it.
     */
    private val getAndroidBlockAppStatusObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>> ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    if (response.data!!.errorCode == 0) {
                        blockAppStatus = response.data.data!!.blockappstatus
                        fetchAndroidBlockApps()
                    } else {
                        viewModel.loading = false
                        Utils.showToast(Toast(this), response.data.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }
        }
    }

    /**
     * Step two. It uses the same request type as the status calls but reads the reply from
     * getAndroidBlockAppsLiveData.
     */
    private fun fetchAndroidBlockApps() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            viewModel.fetchAndroidBlockApps(
                PostUpdateSettingsStatus(
                    viewModel.preferences.getAccessToken(),
                    childId, viewModel.preferences.getParentId().toString()
                )
            )
            viewModel.getAndroidBlockAppsLiveData().observe(this, getAndroidBlockAppsObserver)
        }
    }
    /**
     * Fills the app list. It removes duplicate entries, sorts them, hands them to the adapter and
     * syncs the master switch and divider with the result.
     */
    private val getAndroidBlockAppsObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
                ApiResponse.Status.SUCCESS -> {
                    if (response.data!!.errorCode == 0) {
                        viewModel.loading = false
                        response.data.data!!.let {
                            // keeps only the first entry for each AAID
                            val items = arrayListOf<ChildApps>()
                            // Each incoming entry is checked against all entries kept so far,
                            // which makes this quadratic in list size. For example, entries A(aAID
                            // x), B(y), C(x) become A, B.
                            for (index in it.childApps!!.indices) {
                                var itemMissing = true
                                for (item in items) {
                                    // aAID!! throws if a kept entry has a null aAID. An incoming
                                    // entry with a null aAID is kept only while no kept entry has
                                    // one.
                                    val aaid = item.aAID!!
                                    if (aaid == response.data.data!!.childApps!![index].aAID) {
                                        itemMissing = false
                                    }
                                }
                                if (itemMissing) {
                                    items.add(response.data.data.childApps!![index])
                                }
                            }
                            // Sorts by name ignoring case, so "zoom", "Alpha" become "Alpha",
                            // "zoom". A null appName throws.
                            items.sortWith(Comparator { apps, apps1 ->
                                apps!!.appName!!.compareTo(apps1!!.appName!!, true)
                            })
                            appsAdapter!!.setChildApps(items)
                            // The master switch shows on only when the adapter reports every app
                            // blocked, and the divider is visible only while it is on.
                            findViewById<SwitchButton>(R.id.switch_block_apps).isChecked =
                                appsAdapter!!.isAllBlocked()
                            if (findViewById<SwitchButton>(R.id.switch_block_apps).isChecked) {
                                findViewById<View>(R.id.divider).visibility = View.VISIBLE
                            } else {
                                findViewById<View>(R.id.divider).visibility = View.GONE
                            }
                        }
                    } else {
                        viewModel.loading = false
                        Utils.showToast(Toast(this), response.data.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // instance is cleared here. The receiver is unregistered again in case onPause did not
        // already do it.
        instance = null
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationReceiver!!)
        }
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        // notificationReceiver is assigned in setDataBinding, and the !! throws if onResume runs
        // before it is set. It is unregistered in onPause and in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                notificationReceiver!!,
                IntentFilter("co.welvanix.action.NOTIFICATION")
            )
        // Brings the divider back in line with the switch each time the screen returns to the
        // foreground.
        if (findViewById<SwitchButton>(R.id.switch_block_apps).isChecked) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.divider).visibility = View.GONE
        }
        super.onResume()
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // Pairs with the registration in onResume, so notifications are handled only while the
        // screen is in the foreground.
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationReceiver!!)
        }
        // Logs time on page for the current parent and child, computed from the pause and resume
        // stamps.
        AnalyticsTracker.shared.trackPageTime(
            this, "Parent Block Apps",
            viewModel.preferences.getParentId().toString(), childId,
            Utils.calculatePageVisitTime(pauseTime, resumeTime), ""
        );
        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_block_app
    }

    /**
     * Setup order matters. The adapter and instance must exist before any reply lands, and the
     * profile and app loads start before the receiver is created. Creating the receiver here is
     * what the !! in onResume depends on.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        Utils.setAnalytics(this, "blockapp")
        // The caller must pass "child_id" as a numeric string. A missing extra throws at !!, and a
        // non-numeric value throws at toInt.
        childId = intent.getStringExtra("child_id")!!
        viewModel.onAppClicked(childId.toInt())
        findViewById<RecyclerView>(R.id.rvApps).layoutManager = LinearLayoutManager(this)
        // The adapter gets the view model, and per-app toggles come back through setBlockStatus.
        appsAdapter = BlockAppAdapter(this, blockAppViewModel = viewModel)
        findViewById<RecyclerView>(R.id.rvApps).adapter = appsAdapter
        instance = this
        findViewById<ExpandableListView>(R.id.expandList)!!.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            onChildClick(parent, v, groupPosition, childPosition, id)
        }
        fetchChildProfile()
        selectChild(childId)

        notificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Every matching broadcast reloads the profiles. Only when both extras are
                // present, child_id is not -1 and the type is 39 does it also make that child the
                // selected header and reload its apps.
                if (intent.action == "co.welvanix.action.NOTIFICATION") {
                    try {
                        fetchChildProfile()
                        if (intent.hasExtra("child_id") && intent.hasExtra("notification_type")) {
                            if (intent.getIntExtra("child_id", -1) != -1) {
                                val childID = intent.getIntExtra("child_id", -1)
                                val notificationType = intent.getIntExtra("notification_type", -1)
                                when (notificationType) {
                                    39 -> {
                                        val profilesList =
                                            profileRepository.findByParentId(viewModel.preferences.getParentId())
                                        val child = profileRepository.findByChildId(childID)
                                        // A child missing from the list makes indexOf return -1.
                                        // removeAt then throws, and the catch below drops the
                                        // exception, leaving the selection unchanged.
                                        profilesList.removeAt(profilesList.indexOf(child))
                                        profileAdapter!!.updateData(child!!, profilesList)
                                        selectChild(childID.toString())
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
     * Calling hideProgress closes the screen through onBackPressed, which also returns
     * blockAppStatus to the caller.
     */
    override fun hideProgress() {
        onBackPressed()
    }

    /**
     * One app was toggled. The adapter updates that row, the master switch is recomputed from all
     * rows, and the full list is sent to the server.
     */
    override fun setBlockStatus(position: Int, status: Boolean) {
        appsAdapter!!.updateBlockStatus(position, status)
        findViewById<SwitchButton>(R.id.switch_block_apps).isChecked = appsAdapter!!.isAllBlocked()
        if (findViewById<SwitchButton>(R.id.switch_block_apps).isChecked) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.divider).visibility = View.GONE
        }
        updateBlockApps()
        // The status sent here is true whatever the master switch shows after the toggle.
        updateSettingsStatus(true)
    }

    /**
     * The master switch was flipped. Its state is copied to every app, so turning it on marks all
     * apps blocked and turning it off unblocks all of them. The list and the matching status are
     * then sent.
     */
    override fun refreshList() {
        if (findViewById<SwitchButton>(R.id.switch_block_apps).isChecked) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.divider).visibility = View.GONE
        }
        for (item in appsAdapter!!.getChildApps()) {
            item.blockStatus = findViewById<SwitchButton>(R.id.switch_block_apps).isChecked
        }
        appsAdapter!!.notifyDataSetChanged()
        updateBlockApps()
        updateSettingsStatus(findViewById<SwitchButton>(R.id.switch_block_apps).isChecked)
    }

    /**
     * Exposes the adapter's live list, the same objects the adapter shows, not a copy made here.
     */
    override fun getChildApps2(): List<ChildApps> {
        return appsAdapter!!.getChildApps()
    }

    override fun onBackPressed() {
        // The result intent reuses the launching intent, so "child_id" goes back to the caller
        // along with "status".
        val returnIntent = intent.putExtra("status", blockAppStatus)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        super.onBackPressed()
    }
}
