/*
 * Shows the user's notifications in three sections (today, yesterday, earlier), filtered by a
 * header chosen from an expandable list, and adds swipe buttons to some rows. Setup runs from
 * setDataBinding: it builds the header list, starts the notification request, puts adapters on the
 * three RecyclerViews and attaches a swipe helper to each one. When the view model's LiveData
 * delivers the result, handleNotificationsResponse refills the three backing lists, shows or hides
 * each section and calls refreshAdapters, which builds new adapters from those lists and the
 * current header. The swipe helpers and resetChildMode read rows through the current adapter
 * fields, so row positions index the filtered lists. The time between resume and pause is sent to
 * analytics.
 */
package co.welvanix.ui.notification

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostNotification
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.Notification
import co.welvanix.backend.responseModels.ResponseGetListNotification
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.base.BaseActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_notification.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseActivity(), NotificationView {

    /**
     * Set in onResume and read in onPause, where the difference between the two times is reported
     * as time spent on the page.
     */
    private var resumeTimeMillis: Long = 0
    private var pauseTimeMillis: Long = 0

    override fun getLayoutId() = R.layout.activity_notification
    private val viewModel: NotificationViewModel by viewModel()

    /**
     * Empty until setDataBinding sets it to the first header label. After that, each tap on a
     * filter row replaces it with the label that was tapped.
     */
    private var selectedHeader: String = ""
    /**
     * Unfiltered backing lists. Each successful fetch clears and refills them. Under the "all"
     * header the adapters receive these lists themselves, and under the other headers they receive
     * filtered copies.
     */
    private val todayList = arrayListOf<Notification>()
    private val yesterdayList = arrayListOf<Notification>()
    private val earlierList = arrayListOf<Notification>()
    /**
     * refreshAdapters replaces these adapters on every call. The swipe helpers and resetChildMode
     * read rows through these fields, so they always index whichever adapter was built last.
     */
    var todayAdapter: NotificationAdapter? = null
    var yesterdayAdapter: NotificationAdapter? = null
    var earlierAdapter: NotificationAdapter? = null

    /**
     * On refresh the activity simply closes itself.
     */
    override fun onRefresh() {
        finish()
    }


    /**
     * Builds the button shown on rows whose messageType contains "23". Tapping it starts
     * OrderHistoryActivity with no extras.
     */
    private fun createViewOrderAction(): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(
            this,
            "View order detail",
            10f,
            R.color.purple,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    val intent = Intent(
                        this@NotificationActivity,
                        OrderHistoryActivity::class.java
                    )
                    startActivity(intent)
                }
            }
        )
    }

    /**
     * Builds the button shown on rows whose messageType contains "22". Tapping it starts
     * ChildRequestActivity with no extras.
     */
    private fun createViewChildRequestAction(): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(
            this,
            "View child request",
            10f,
            R.color.red_02_selected,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    val intent = Intent(
                        this@NotificationActivity,
                        ChildRequestActivity::class.java
                    )
                    startActivity(intent)
                }
            }
        )
    }

    /**
     * position is the row index within a section's adapter, and pos selects the section: 1 for
     * today, 2 for yesterday, 3 for earlier. The click listener captures both values when the
     * button is built and passes them to resetChildMode.
     */
    private fun createBookAppointmentAction(
        position: Int,
        pos: Int
    ): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(
            this,
            "Book an appointment",
            10f,
            R.color.dark_purple,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    resetChildMode(position, pos)
                }
            }
        )
    }

    /**
     * Without a network connection it shows a toast and returns before anything is sent. Otherwise
     * it looks up the swiped notification in the chosen section and sends its childId, together
     * with extendedSession and entryLatitude as a string. A pos other than 1, 2 or 3 sends
     * nothing, but the token observer is still registered.
     */
    private fun resetChildMode(
        position: Int,
        pos: Int
    ) {
        if (!Utils.isNetworkAvailable(this@NotificationActivity)) {
            Utils.showToast(Toast(this@NotificationActivity),
                getString(R.string.dialog_network_unavailable), this@NotificationActivity)
            return
        }

        when (pos) {
            1 -> {
                // position indexes the adapter's current list, which is the list filtered by the
                // header. For example, with the child filter active, row 0 is the first
                // notificationType 1 entry, not todayList[0].
                val todayNotifications = todayAdapter!!.getNotifications()[position]
                viewModel.resetChildMode(
                    PostResetChildModePush(
                        viewModel.preferences.extendedSession,
                        viewModel.preferences.entryLatitude.toString(),
                        todayNotifications.childId
                    )
                )
            }
            2 -> {
                val yesterdayNotifications = yesterdayAdapter!!.getNotifications()[position]
                viewModel.resetChildMode(
                    PostResetChildModePush(
                        viewModel.preferences.extendedSession,
                        viewModel.preferences.entryLatitude.toString(),
                        yesterdayNotifications.childId
                    )
                )
            }
            3 -> {
                val earlierNotifications = earlierAdapter!!.getNotifications()[position]
                viewModel.resetChildMode(
                    PostResetChildModePush(
                        viewModel.preferences.extendedSession,
                        viewModel.preferences.entryLatitude.toString(),
                        earlierNotifications.childId
                    )
                )
            }
        }

        // Registers orsTokenObserver, with this activity as lifecycle owner, on the token result.
        // When that result arrives, handleOrsTokenResponse opens the returned URL. LiveData
        // ignores a second registration of the same observer with the same owner, so repeated taps
        // keep a single observer.
        viewModel.getORSShortLiveTokenResult().observe(this, orsTokenObserver)
    }

    /**
     * The order matters. The view model and navigator are bound first, then the header filter is
     * set up, then the request starts. refreshAdapters then gives each RecyclerView an adapter
     * built from the still-empty lists, and finally the swipe helpers are attached.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        // Registers this activity, as its NotificationView, with the view model.
        viewModel.setNavigator(this)
        // Index 0 is the "all" label, which becomes the initial header. The other two labels
        // select the filtered views in refreshAdapters.
        val initialList = listOf(
            this.resources.getString(R.string.notification_all),
            this.resources.getString(R.string.plano_notification),
            this.resources.getString(R.string.child_notification)
        )
        val mutableList = ArrayList<String>()
        mutableList.addAll(initialList)

        // The selected label is removed from the copy, so the expandable list's child rows offer
        // only the other two. With "all" selected, the rows are the plano and child labels.
        selectedHeader = initialList[0]
        mutableList.removeAt(0)

        // The filter list starts hidden. Its adapter and click handler are still attached here.
        findViewById<ExpandableListView>(R.id.filterSpinner).visibility = View.GONE
        expandableAdapter = ControlSettingsAdapter(this, selectedHeader, mutableList)
        findViewById<ExpandableListView>(R.id.filterSpinner).setAdapter(expandableAdapter)
        // The child rows become all three labels minus the one just tapped. For example, tapping
        // the plano label while "all" is selected makes plano the header, and the rows become
        // "all" and the child label. indexOf assumes the tapped label is one of initialList.
        findViewById<ExpandableListView>(R.id.filterSpinner).setOnChildClickListener(
            fun(
                _: ExpandableListView,
                p1: View?,
                groupPosition: Int,
                childPosition: Int,
                p4: Long
            ): Boolean {
                val tempList = arrayListOf<String>()
                tempList.addAll(initialList)

                val data = expandableAdapter!!.getDataList()[childPosition]

                tempList.removeAt(initialList.indexOf(expandableAdapter!!.getDataList()[childPosition]))

                selectedHeader = expandableAdapter!!.getDataList()[childPosition]
                // Adapters are rebuilt for the new header before the filter list is updated and
                // its group collapsed.
                refreshAdapters()
                expandableAdapter!!.updateData(data, tempList)
                findViewById<ExpandableListView>(R.id.filterSpinner).collapseGroup(groupPosition)
                return false
            })
        // The request completes asynchronously, so the adapters built next start empty. They are
        // filled later through notificationsObserver.
        fetchNotifications()
        refreshAdapters()
        setupTodaySwipe()
        setupYesterdaySwipe()
        setupEarlierSwipe()
    }

    /**
     * Each section has its own ItemTouchHelper and SwipeButtonsCallback subclass, bound to that
     * section's RecyclerView. The three helpers differ only in which adapter they read and which
     * section number they pass on.
     */
    private fun setupEarlierSwipe() {
        val viewUtility = EarlierSwipeHelper(this, recyclerview_earlier)
        ItemTouchHelper(viewUtility).attachToRecyclerView(recyclerview_earlier)
    }

    private fun setupYesterdaySwipe() {
        val viewUtility = YesterdaySwipeHelper(this, recyclerview_yesterday)
        ItemTouchHelper(viewUtility).attachToRecyclerView(recyclerview_yesterday)
    }

    private fun setupTodaySwipe() {
        val viewUtility = TodaySwipeHelper(this, recyclerview_today)
        ItemTouchHelper(viewUtility).attachToRecyclerView(recyclerview_today)
    }

    /**
     * Reads rows from earlierAdapter and passes section 3 to the book-appointment button. The view
     * passed in must be a RecyclerView, because it is cast before being given to the superclass.
     */
    private inner class EarlierSwipeHelper(val activity: NotificationActivity, buttonRecyclerView: View
    ) : SwipeButtonsCallback(buttonRecyclerView as RecyclerView) {
        /**
         * The messageType checks run in order "22", "23", "12", and the first match wins. A
         * messageType of "122" contains "22", so it gets only the child-request button, not
         * book-appointment. Rows matching none of the three get an empty list, so swiping them
         * shows no buttons.
         */
        override fun getButtons(pos: Int): List<SwipeButton> {
            val first = activity.createViewChildRequestAction()
            val second = activity.createBookAppointmentAction(pos,3)
            val third = activity.createViewOrderAction()
            return if (activity.earlierAdapter!!.getNotifications()[pos].messageType.contains("22")) {
                listOf(first)
            } else if (activity.earlierAdapter!!.getNotifications()[pos].messageType.contains("23")) {
                listOf(third)
            } else if (activity.earlierAdapter!!.getNotifications()[pos].messageType.contains("12")) {
                listOf(second)
            } else {
                listOf()
            }
        }
    }

    /**
     * Same button rules as the earlier section, but reads todayAdapter and passes section 1.
     */
    private inner class TodaySwipeHelper(
        val activity: NotificationActivity, buttonRecyclerView: View
    ) : SwipeButtonsCallback(buttonRecyclerView as RecyclerView) {
        override fun getButtons(pos: Int): List<SwipeButton> {
            val first = activity.createViewChildRequestAction()
            val second = activity.createBookAppointmentAction(pos,1)
            val third = activity.createViewOrderAction()
            return if (activity.todayAdapter!!.getNotifications()[pos].messageType.contains("22")) {
                listOf(first)
            } else if (activity.todayAdapter!!.getNotifications()[pos].messageType.contains("23")) {
                listOf(third)
            } else if (activity.todayAdapter!!.getNotifications()[pos].messageType.contains("12")) {
                listOf(second)
            } else {
                listOf()
            }
        }
    }

    /**
     * Same button rules as the other sections, but reads yesterdayAdapter and passes section 2.
     */
    private inner class YesterdaySwipeHelper(val activity: NotificationActivity, buttonRecyclerView: View) :
        SwipeButtonsCallback(buttonRecyclerView as RecyclerView) {
        override fun getButtons(pos: Int): List<SwipeButton> {
            val first = activity.createViewChildRequestAction()
            val second = activity.createBookAppointmentAction(pos,2)
            val third = activity.createViewOrderAction()
            return if (activity.yesterdayAdapter!!.getNotifications()[pos].messageType.contains("22")) {
                listOf(first)
            } else if (activity.yesterdayAdapter!!.getNotifications()[pos].messageType.contains("23")) {
                listOf(third)
            } else if (activity.yesterdayAdapter!!.getNotifications()[pos].messageType.contains("12")) {
                listOf(second)
            } else {
                listOf()
            }
        }
    }

    /**
     * Created in setDataBinding and read by the filter click listener, which runs only after that
     * point.
     */
    private var expandableAdapter: ControlSettingsAdapter? = null

    private fun refreshAdapters() {
        // The header is compared with the header strings; the empty header before setup falls
        // through to "all".
        if (selectedHeader == getString(R.string.plano_notification)) {
            // Filter only NotificationType = 2
            val filteredTodayList = todayList.filter {
                it.notificationType == 2
            }
            val filteredYesterdayList = yesterdayList.filter {
                it.notificationType == 2
            }
            val filteredEarlierList = earlierList.filter {
                it.notificationType == 2
            }


            // The field is assigned before the RecyclerView receives the adapter, so swipe lookups
            // read the new list straight away. Each adapter is given the same list both in its
            // constructor and through setNotifications.
            todayAdapter = NotificationAdapter(this, filteredTodayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_today).adapter = todayAdapter
            todayAdapter!!.setNotifications(filteredTodayList)

            yesterdayAdapter = NotificationAdapter(this, filteredYesterdayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_yesterday).adapter = yesterdayAdapter
            yesterdayAdapter!!.setNotifications(filteredYesterdayList)

            earlierAdapter = NotificationAdapter(this, filteredEarlierList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_earlier).adapter = earlierAdapter
            earlierAdapter!!.setNotifications(filteredEarlierList)
        } else if (selectedHeader == getString(R.string.child_notification)) {
            // Filter only NotificationType = 1
            val filteredTodayList = todayList.filter {
                it.notificationType == 1
            }
            val filteredYesterdayList = yesterdayList.filter {
                it.notificationType == 1
            }
            val filteredEarlierList = earlierList.filter {
                it.notificationType == 1
            }

            todayAdapter = NotificationAdapter(this, filteredTodayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_today).adapter = todayAdapter
            todayAdapter!!.setNotifications(filteredTodayList)

            yesterdayAdapter = NotificationAdapter(this, filteredYesterdayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_yesterday).adapter = yesterdayAdapter
            yesterdayAdapter!!.setNotifications(filteredYesterdayList)

            earlierAdapter = NotificationAdapter(this, filteredEarlierList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_earlier).adapter = earlierAdapter
            earlierAdapter!!.setNotifications(filteredEarlierList)
        } else {
            // Reached for the "all" label and for any other value, including the empty header. The
            // adapters here get the backing lists unfiltered.
            todayAdapter = NotificationAdapter(this, todayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_today).adapter = todayAdapter
            todayAdapter!!.setNotifications(todayList)

            yesterdayAdapter = NotificationAdapter(this, yesterdayList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_yesterday).adapter = yesterdayAdapter
            yesterdayAdapter!!.setNotifications(yesterdayList)

            earlierAdapter = NotificationAdapter(this, earlierList, viewModel)
            findViewById<RecyclerView>(R.id.recyclerview_earlier).adapter = earlierAdapter
            earlierAdapter!!.setNotifications(earlierList)
        }
    }

    /**
     * Lazy delegates create each observer once, on first use. Later observe calls therefore pass
     * the same instance.
     */
    private val orsTokenObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> { response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>> ->
            handleOrsTokenResponse(response)
        }
    }

    private val notificationsObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetListNotification>>> { response: ApiResponse<DataEnvelope<ResponseGetListNotification>> ->
            handleNotificationsResponse(response)
        }
    }

    private val seenObserver by lazy {
        Observer<ApiResponse<co.welvanix.backend.baseResponse.BaseResponse>> { response: ApiResponse<co.welvanix.backend.baseResponse.BaseResponse> ->
            handleSeenResponse(response)
        }
    }

    /**
     * LOADING sets the view model's loading flag. SUCCESS with errorCode 0 replaces the lists, and
     * any other errorCode shows the server's message. ERROR shows a generic error toast. If
     * errorCode is 0 but the payload is null, loading is cleared and the lists and layouts stay as
     * they were.
     */
    private fun handleNotificationsResponse(response: ApiResponse<DataEnvelope<ResponseGetListNotification>>) {
        when (response.status) {

            ApiResponse.Status.LOADING -> viewModel.loading = true

            ApiResponse.Status.SUCCESS ->
                if (response.data!!.errorCode == 0) {
                    viewModel.loading = false

                    response.data.data?.let {
                        // Clearing first means a repeated result replaces the lists instead of
                        // appending duplicates.
                        todayList.clear()
                        yesterdayList.clear()
                        earlierList.clear()

                        todayList.addAll(it.today!!)
                        yesterdayList.addAll(it.yesterday!!)
                        earlierList.addAll(it.earlier!!)

                        // Section visibility depends on the unfiltered lists. A section therefore
                        // stays visible even when the current filter leaves its RecyclerView
                        // empty.
                        if (todayList.isEmpty()) todayLayout.visibility =
                            View.GONE
                        else todayLayout.visibility = View.VISIBLE
                        if (yesterdayList.isEmpty()) yesterdayLayout.visibility =
                            View.GONE
                        else yesterdayLayout.visibility =
                            View.VISIBLE
                        if (earlierList.isEmpty()) earlierLayout.visibility =
                            View.GONE
                        else earlierLayout.visibility =
                            View.VISIBLE
                        // The empty-state layout shows only when all three sections are empty, for
                        // example on a result of 0, 0 and 0 items.
                        if (todayList.isEmpty() && yesterdayList.isEmpty() && earlierList.isEmpty()) {
                            noNotificationLayout.visibility =
                                View.VISIBLE
                        }
                        else noNotificationLayout.visibility =
                            View.GONE

                        // Refresh RecyclerViews
                        refreshAdapters()
                    }
                } else {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), response.data.message, this)
                }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> Unit
        }
    }

    /**
     * Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, passing the card id, the child id and
     * 37 as notification_type, then finishes this activity.
     */
    override fun showNotificationDetail(data: Notification) {
        val intent = Intent(applicationContext, MainActivity::class.java)
            .putExtra("from", "notification")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("card_id", data.cardID)
        intent.putExtra("notification_type", 37)
        intent.putExtra("child_id", data.childId)
        startActivity(intent)
        finish()
    }

    /**
     * Reports the span between the last resume and this pause. The times are passed to
     * Utils.getTimeDifference as pause first, then resume.
     */
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this@NotificationActivity, "Notification", viewModel.preferences.entryLatitude.toString(),
            "", Utils.getTimeDifference(pauseTimeMillis, resumeTimeMillis), ""
        )
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    /** This path reads the child id from childInfo; like showNotificationDetail it passes 37 under "notification_type". */
    override fun showChildNotification(notification: Notification?) {
        // The safe calls make id null when the notification or its childInfo is null. In that case
        // the child_id extra is still put, with that null value.
        val intent = Intent(applicationContext, MainActivity::class.java)
            .putExtra("from", "notification")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val id = notification?.childInfo?.childID
        intent.putExtra("child_id", id)
        intent.putExtra("notification_type", 37)
        intent.putExtra("notification_title", notification?.title)
        startActivity(intent)
        finish()
    }

    /**
     * Only failures are shown to the user. A success with errorCode 0 does nothing, and this
     * handler never changes the loading flag.
     */
    private fun handleSeenResponse(response: ApiResponse<co.welvanix.backend.baseResponse.BaseResponse>) {
        when (response.status) {

            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode != 0) {
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> Unit
        }
    }

    /**
     * On SUCCESS with errorCode 0 it parses orsTokenLoginURL and opens it with ACTION_VIEW. Any
     * other errorCode shows the server's message, and ERROR shows the generic error toast. Every
     * outcome except LOADING clears the loading flag.
     */
    private fun handleOrsTokenResponse(response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>) {
        when (response.status) {

            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode == 0) {
                    viewModel.loading = false
                    val uri = Uri.parse(response.data.data!!.orsTokenLoginURL!!)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> Unit
        }
    }

    /**
     * Returns early with a toast when offline, so no observer is registered in that case. The
     * request sends dailyAllowance, entryLatitude as a string, extendedSession and the current
     * formatted time with dots turned into colons, so "10.30" is sent as "10:30".
     */
    private fun fetchNotifications() {
        if (!Utils.isNetworkAvailable(this@NotificationActivity)) {
            Utils.showToast(Toast(this@NotificationActivity),
                getString(R.string.dialog_network_unavailable), this@NotificationActivity)
            return
        }
        viewModel.fetchNotifications(
            PostNotification(
                viewModel.preferences.dailyAllowance, viewModel.preferences.entryLatitude.toString(), viewModel.preferences.extendedSession, Utils.getFormattedTime().replace(".", ":")
            )
        )
        // Observing after the request is posted still receives the result, because LiveData
        // delivers its latest value to a newly active observer.
        viewModel.getNotificationResult().observe(this, notificationsObserver)
    }

}
