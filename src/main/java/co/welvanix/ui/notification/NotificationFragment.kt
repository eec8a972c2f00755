/*
 * Shows the user's notifications in three day sections (today, yesterday, earlier), with a header
 * dropdown to filter them and swipe buttons to act on them. bindViews sets up the dropdown, asks
 * the view model for the list and attaches swipe helpers. The reply reaches
 * handleNotificationList, which fills the three field lists, sets which sections are visible and
 * calls bindAdapters. bindAdapters builds fresh adapters from those lists, filtered by
 * selectedHeader, and the swipe callbacks read whichever adapter is current when a row is swiped.
 * A swipe button either starts another activity directly or, for the appointment button, posts a
 * request whose reply handleOrsToken turns into an ACTION_VIEW launch of the returned URL.
 */
package co.welvanix.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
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
import co.welvanix.base.BaseFragment
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

//Fragment to show all the notifications
class NotificationFragment : BaseFragment(), NotificationView {
    /**
     * Set in onResume and onPause. Their difference is the time on screen that each pause reports
     * to AnalyticsTracker.
     */
    private var resumeTimeMillis: Long = 0
    private var pauseTimeMillis: Long = 0
    private val viewModel: NotificationViewModel by viewModel()
    private var expandableAdapter: ControlSettingsAdapter? = null
    /**
     * Header text currently chosen in the dropdown. It is empty until bindViews sets it to the
     * first header, and bindAdapters compares it against string resources to pick a filter.
     */
    private var selectedHeader: String = ""
    /**
     * Full, unfiltered server lists for each day section. bindAdapters derives the filtered
     * adapter contents from them, so they must keep every notification even while a filter is
     * active.
     */
    private var todayList = ArrayList<Notification>()
    private var yesterdayList = ArrayList<Notification>()
    private var earlierList = ArrayList<Notification>()
    /**
     * Replaced by a new instance on every bindAdapters call. The swipe callbacks and
     * sendResetChildModePush read these fields at use time, so a row position refers to the list
     * of the adapter shown now, which may be a filtered subset.
     */
    private var todayAdapter: NotificationAdapter? = null
    private var yesterdayAdapter: NotificationAdapter? = null
    private var earlierAdapter: NotificationAdapter? = null

    companion object {

        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        fun newInstance(): NotificationFragment {
            val args = Bundle()
            val fragment = NotificationFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends the notification request only when a network is available. Otherwise it shows a toast
     * and leaves the current lists and views unchanged.
     */
    private fun loadNotificationList() {

        if (!Utils.DurationFormatter.isNetworkAvailable(requireContext())) {
            Utils.DurationFormatter.showToast(
                Toast(
                    requireContext()
                ), getString(R.string.dialog_network_unavailable), requireActivity()
            )
        } else {

            // The request carries values from the view model's preferences and the current time
            // with every dot replaced by a colon, so a string such as "10.30" is sent as "10:30".
            viewModel.fetchNotifications(
                PostNotification(
                    viewModel.preferences.dailyAllowance,
                    viewModel.preferences.entryLatitude.toString(),
                    viewModel.preferences.extendedSession,
                    Utils.DurationFormatter.getCurrentTime().replace(".", ":")
                )
            )
            // Registered after the fetch is started; the reply is handled by
            // handleNotificationList.
            viewModel.getNotificationResult().observe(this, notificationObserver)
        }

    }

    /**
     * Each observer is created once, on first use, so repeated observe calls pass the same
     * instance rather than a new lambda each time.
     */
    private val orsTokenObserver by lazy { Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> { response -> handleOrsToken(response) } }
    private val notificationObserver by lazy { Observer<ApiResponse<DataEnvelope<ResponseGetListNotification>>> { response -> handleNotificationList(response) } }
    private val updateSeenObserver by lazy { Observer<ApiResponse<BaseResponse?>> { response -> handleUpdateSeen(response) } }

    /**
     * Builds the appointment swipe button. position and type are captured now but used only when
     * the button is tapped, so they must still match the row and section at tap time.
     */
    private fun createBookAppointmentAction(
        position: Int,
        type: Int
    ): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(requireContext(), "Book an appointment", 10.0f,
            R.color.dark_purple,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    sendResetChildModePush(position, type)
                }
            })
    }

    /**
     * type selects the section whose adapter supplies the child id: 1 is today, 2 is yesterday, 3
     * is earlier. position indexes that adapter's current list, which may be filtered, not the raw
     * field list. Any other type sends no request but still registers the token observer.
     */
    private fun sendResetChildModePush(position: Int, type: Int) {
        if (!Utils.DurationFormatter.isNetworkAvailable(requireContext())) {
            Utils.DurationFormatter.showToast(
                Toast(
                    requireContext()
                ), getString(R.string.dialog_network_unavailable), requireActivity()
            )
        } else {

            when (type) {
                1 -> {
                    //today
                    viewModel.resetChildMode(
                        PostResetChildModePush(
                            viewModel.preferences.extendedSession,
                            viewModel.preferences.entryLatitude.toString(),
                            todayAdapter!!.getNotifications()[position].childId
                        )
                    )
                }
                2 -> {
                    //yesterday
                    viewModel.resetChildMode(
                        PostResetChildModePush(
                            viewModel.preferences.extendedSession,
                            viewModel.preferences.entryLatitude.toString(),
                            yesterdayAdapter!!.getNotifications()[position].childId
                        )
                    )
                }
                3 -> {
                    //earlier
                    viewModel.resetChildMode(
                        PostResetChildModePush(
                            viewModel.preferences.extendedSession,
                            viewModel.preferences.entryLatitude.toString(),
                            earlierAdapter!!.getNotifications()[position].childId
                        )
                    )
                }
            }

            // The reply is handled by handleOrsToken, which opens the returned login URL on
            // success.
            viewModel.getORSShortLiveTokenResult().observe(this, orsTokenObserver)

        }
    }

    /**
     * Tapping opens ChildRequestActivity without passing any data about the swiped notification.
     */
    private fun createChildRequestAction(): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(
            requireContext(), "View child request", 10.0f,
            R.color.red_02_selected,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    startActivity(
                        Intent(
                            requireContext(),
                            ChildRequestActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * Like the child request button, this opens OrderHistoryActivity with no extras.
     */
    private fun createOrderDetailAction(): SwipeButtonsCallback.SwipeButton {
        return SwipeButtonsCallback.SwipeButton(requireContext(), "View order detail", 10.0f,
            R.color.purple,
            object : SwipeButtonsCallback.ButtonClickListener {
                override fun onClick() {
                    startActivity(
                        Intent(
                            requireContext(),
                            OrderHistoryActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * Rebuilds and attaches all three adapters from todayList, yesterdayList and earlierList
     * according to selectedHeader. Each call creates new adapter instances, so it can run both
     * before data arrives (with empty lists) and after every response or header change. Example:
     * with the plano header selected and today holding types [1, 2, 2], the today adapter gets the
     * two type 2 items.
     */
    private fun bindAdapters() {

        // The filters apply only when the selected header is one of these header strings. Any
        // other text, including the first header, shows every notification in each section.
        if (selectedHeader == getString(R.string.plano_notification)) {
            // Fresh lists on each call keep the filter from altering the unfiltered field lists.
            val todayAdapterList = ArrayList<Notification>()
            val yesterdayAdapterList = ArrayList<Notification>()
            val earlierAdapterList = ArrayList<Notification>()

            // The plano filter keeps only notificationType 2.
            for (i in 0 until todayList.size) {
                if (todayList[i].notificationType == 2) {
                    todayAdapterList.add(todayList[i])
                }
            }
            for (i in 0 until yesterdayList.size) {
                if (yesterdayList[i].notificationType == 2) {
                    yesterdayAdapterList.add(yesterdayList[i])
                }
            }
            for (i in 0 until earlierList.size) {
                if (earlierList[i].notificationType == 2) {
                    earlierAdapterList.add(earlierList[i])
                }
            }

            todayAdapter = NotificationAdapter(
                requireContext(),
                todayAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_today)
                .setAdapter(todayAdapter)
            todayAdapter!!.setNotifications(todayAdapterList)

            yesterdayAdapter = NotificationAdapter(
                requireContext(),
                yesterdayAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_yesterday)
                .setAdapter(yesterdayAdapter)
            yesterdayAdapter!!.setNotifications(yesterdayAdapterList)

            earlierAdapter = NotificationAdapter(
                requireContext(),
                earlierAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_earlier)
                .setAdapter(earlierAdapter)
            earlierAdapter!!.setNotifications(earlierAdapterList)

        } else if (selectedHeader == getString(R.string.child_notification)) {
            // The child filter keeps only notificationType 1. Any other type value appears only in
            // the unfiltered branch, never under either filter.
            val todayAdapterList = ArrayList<Notification>()
            val yesterdayAdapterList = ArrayList<Notification>()
            val earlierAdapterList = ArrayList<Notification>()

            for (i in 0 until todayList.size) {
                if (todayList[i].notificationType == 1) {
                    todayAdapterList.add(todayList[i])
                }
            }
            for (i in 0 until yesterdayList.size) {
                if (yesterdayList[i].notificationType == 1) {
                    yesterdayAdapterList.add(yesterdayList[i])
                }
            }
            for (i in 0 until earlierList.size) {
                if (earlierList[i].notificationType == 1) {
                    earlierAdapterList.add(earlierList[i])
                }
            }

            todayAdapter = NotificationAdapter(
                requireContext(),
                todayAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_today)
                .setAdapter(todayAdapter)
            todayAdapter!!.setNotifications(todayAdapterList)

            yesterdayAdapter = NotificationAdapter(
                requireContext(),
                yesterdayAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_yesterday)
                .setAdapter(yesterdayAdapter)
            yesterdayAdapter!!.setNotifications(yesterdayAdapterList)

            earlierAdapter = NotificationAdapter(
                requireContext(),
                earlierAdapterList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_earlier)
                .setAdapter(earlierAdapter)
            earlierAdapter!!.setNotifications(earlierAdapterList)

        } else {

            // Unfiltered branch: the adapters receive the field lists themselves, not filtered
            // copies.
            todayAdapter = NotificationAdapter(
                requireContext(),
                todayList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_today)
                .setAdapter(todayAdapter)
            todayAdapter!!.setNotifications(todayList)

            yesterdayAdapter = NotificationAdapter(
                requireActivity(),
                yesterdayList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_yesterday)
                .setAdapter(
                    yesterdayAdapter
                )
            yesterdayAdapter!!.setNotifications(yesterdayList)

            earlierAdapter = NotificationAdapter(
                requireContext(),
                earlierList,
                viewModel
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_earlier)
                .setAdapter(earlierAdapter)
            earlierAdapter!!.setNotifications(earlierList)

        }

    }

    /**
     * Handles each state of the notification request. LOADING and ERROR only toggle the loading
     * flag, and ERROR also shows a toast. SUCCESS with errorCode 0 and non-null data replaces the
     * three lists, updates visibility and rebinds. A non-zero errorCode shows the server message
     * and keeps the old lists. status must not be null, or !! throws.
     */
    private fun handleNotificationList(response: ApiResponse<DataEnvelope<ResponseGetListNotification>>) {

        when (response.status!!) {
            ApiResponse.Status.LOADING -> {

                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data != null) {
                        // Cleared before adding so a repeated response replaces the lists instead
                        // of appending to them. today, yesterday and earlier must all be non-null
                        // here, or !! throws after the clear and leaves the lists empty.
                        todayList.clear()
                        yesterdayList.clear()
                        earlierList.clear()
                        todayList.addAll(response.data!!.data!!.today!!)
                        yesterdayList.addAll(response.data!!.data!!.yesterday!!)
                        earlierList.addAll(response.data!!.data!!.earlier!!)

                        // Each section container is hidden when its list is empty. This is judged
                        // on the unfiltered lists, so a section can stay visible while its
                        // filtered adapter is empty.
                        if (todayList.isEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_today).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_today).visibility =
                                View.VISIBLE
                        }

                        if (yesterdayList.isEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_yesterday).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_yesterday).visibility =
                                View.VISIBLE
                        }

                        if (earlierList.isEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_earlier).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_earlier).visibility =
                                View.VISIBLE
                        }

                        // The empty-state view shows only when all three lists are empty. Example:
                        // with today and yesterday empty and one item earlier, it is hidden; with
                        // all three empty, it is shown.
                        if (todayList.isEmpty()) {
                            if (yesterdayList.isEmpty()) {
                                if (earlierList.isEmpty()) {
                                    requireView().findViewById<ConstraintLayout>(R.id.constraint_no_history).visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<ConstraintLayout>(R.id.constraint_no_history).visibility =
                                        View.GONE
                                }
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.constraint_no_history).visibility =
                                    View.GONE
                            }

                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.constraint_no_history).visibility =
                                View.GONE
                        }

                        // Called last so the adapters are built from the newly filled lists under
                        // the current filter.
                        bindAdapters()
                    }
                } else {

                    // Non-zero errorCode: the server message is shown and the previous lists stay.
                    Utils.DurationFormatter.showToast(
                        Toast(
                            requireContext()
                        ), response.data!!.message, requireActivity()
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showToast(
                    Toast(
                        requireContext()
                    ), getString(R.string.dialog_error), requireActivity()
                )
            }
            else -> {
            }
        }
    }

    /**
     * Opens MainActivity with CLEAR_TOP and extras naming this screen as the source, the card id,
     * the child id and a fixed notification type, then pops this fragment. setFlags replaces any
     * flags already on the intent.
     */
    override fun showNotificationDetail(data: Notification) {
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("from", "notification")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("card_id", data.cardID)
                .putExtra("notification_type", 37)
                .putExtra("child_id", data.childId)
        )
        parentFragmentManager.popBackStack()

    }

    /**
     * Same pattern as showNotificationDetail, but it passes the child's id from childInfo and the
     * notification title. A null notification or childInfo puts null extras instead of throwing.
     */
    override fun showChildNotification(notification: Notification?) {
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("from", "notification")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(
                    "child_id",
                    notification?.childInfo?.childID
                ).putExtra(
                    "notification_type",
                    2
                ).putExtra("notification_title", notification?.title)
        )
        parentFragmentManager.popBackStack()

    }

    /**
     * Refresh pops this fragment rather than reloading the list.
     */
    override fun onRefresh() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Switches the filter to the tapped dropdown entry. Example: with header All and choices
     * [Plano, Child], tapping child 1 gives newHeader Child. Removing index 2 from a copy of
     * headerList gives [All, Plano]. The lists are rebound with the child filter, and Child
     * becomes the header with [All, Plano] as choices.
     */
    private fun onExpandableChildClick(
        headerList: List<String>,
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        var mDataNew = ArrayList<String>()

        mDataNew.addAll(headerList)

        // childPosition indexes the adapter's current choice list, not headerList. The chosen text
        // is then looked up in headerList by value, so it must be present there and the header
        // strings must be distinct.
        var newHeader = expandableAdapter!!.getDataList()[childPosition] as String
        mDataNew.removeAt(headerList.indexOf(expandableAdapter!!.getDataList()[childPosition]))
        selectedHeader = expandableAdapter!!.getDataList()[childPosition] as String
        // selectedHeader must be set before bindAdapters, which reads it.
        bindAdapters()
        expandableAdapter!!.updateData(newHeader, mDataNew)
        requireView().findViewById<ExpandableListView>(R.id.exp_list_view_notification)
            .collapseGroup(
                groupPosition
            )
        // Returning false reports the click to ExpandableListView as not handled.
        return false
    }

    /**
     * Sets up the screen once the view exists: the dropdown, the first fetch, the initial adapters
     * and the swipe helpers.
     */
    override fun bindViews(
        binding: ViewDataBinding,
        view: View
    ) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        // Order matters here. Index 0 is the unfiltered header, and the plano and child strings
        // must equal those compared in bindAdapters.
        var headerList =
            listOf(
                resources.getString(R.string.notification_all),
                resources.getString(R.string.plano_notification),
                resources.getString(
                    R.string.child_notification
                )
            )
        var mDataNew = ArrayList<String>()

        mDataNew.addAll(headerList)

        // The initial selection is the first header, so the dropdown's choices are the other two.
        selectedHeader = headerList[0]
        mDataNew.removeAt(0)

        // The dropdown is hidden at setup.
        requireView().findViewById<ExpandableListView>(R.id.exp_list_view_notification).visibility =
            View.GONE
        expandableAdapter = ControlSettingsAdapter(
            requireContext(),
            headerList[0],
            mDataNew
        )

        requireView().findViewById<ExpandableListView>(R.id.exp_list_view_notification).setAdapter(
            expandableAdapter
        )

        requireView().findViewById<ExpandableListView>(R.id.exp_list_view_notification)
            .setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                onExpandableChildClick(
                    headerList, parent, v, groupPosition, childPosition, id
                )
            }

        // bindAdapters runs right after the fetch is started and binds whatever the lists hold
        // then, which is empty on first setup. This sets the adapter fields that the swipe
        // callbacks dereference before the response arrives.
        loadNotificationList()
        bindAdapters()

        // Each helper is attached once. Later rebinding does not need reattaching, because the
        // callbacks read the adapter fields each time buttons are requested.
        setupTodaySwipe()
        setupYesterdaySwipe()
        setupEarlierSwipe()
    }

    /**
     * Reports the time from the latest resume to this pause, with two preference values, to
     * AnalyticsTracker under the page name Notification.
     */
    override fun onPause() {
        super.onPause()

        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            requireContext(),
            "Notification",
            viewModel.preferences.entryLatitude.toString(), viewModel.preferences.childId.toString(),
            Utils.DurationFormatter.getDuration(pauseTimeMillis, resumeTimeMillis), ""
        )
    }

    override fun onResume() {
        super.onResume()

        resumeTimeMillis = System.currentTimeMillis()

        // The cast throws ClassCastException under any other activity, so this fragment must be
        // hosted by MainActivity.
        val homeActivity = activity as MainActivity
        homeActivity.updateNavigationVisibility(4)
    }

    /**
     * Handles replies to a seen-update request. Success with errorCode 0 is silent; a null or
     * non-zero errorCode shows the server message; ERROR shows a generic error. LOADING changes
     * nothing, including the loading flag.
     */
    private fun handleUpdateSeen(response: ApiResponse<BaseResponse?>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> if (response.data!!.errorCode != null && (response.data!!.errorCode == 0)) {
            } else {
                Utils.DurationFormatter.showToast(
                    Toast(requireContext()),
                    response.data!!.message,
                    requireActivity()
                )
            }
            ApiResponse.Status.ERROR -> {
                Utils.DurationFormatter.showToast(
                    Toast(requireContext()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {
            }
        }
    }

    /**
     * On success with errorCode 0, opens orsTokenLoginURL with an ACTION_VIEW intent; data and the
     * URL must be non-null, or !! throws. Any other errorCode, or ERROR, clears loading and shows
     * a toast.
     */
    private fun handleOrsToken(response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    val url = response.data!!.data!!.orsTokenLoginURL!!
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } else {
                    viewModel.setLoading(false)
                    Utils.DurationFormatter.showToast(
                        Toast(requireContext()), response.data!!.message, requireActivity()
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showToast(
                    Toast(requireContext()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {
            }
        }
    }

    /**
     * Attaches an ItemTouchHelper driven by TodaySwipeCallback to the today list.
     */
    private fun setupTodaySwipe() {
        TodaySwipeCallback(requireView().findViewById(R.id.recyclerview_today)).also {
            ItemTouchHelper(it).apply { attachToRecyclerView(requireView().findViewById(R.id.recyclerview_today)) }
        }
    }

    /**
     * The constructor casts the given view to RecyclerView, so a missing or wrong view id throws
     * at setup.
     */
    inner class TodaySwipeCallback(recyclerView: View?) :
        SwipeButtonsCallback(recyclerView as RecyclerView) {
        /**
         * Chooses swipe buttons by substring checks on messageType in the order 22, 23, 12, giving
         * at most one button per row. Because contains matches anywhere, a messageType of "1223"
         * matches all three and gets the child request button. Appointment buttons pass section
         * type 1, so sendResetChildModePush reads todayAdapter.
         */
        override fun getButtons(position: Int): List<SwipeButton> {//22 view child request, 23 view order detail, 12 book an appointment
            return if (todayAdapter!!.getNotifications()[position].messageType.contains("22")) {
                listOf(createChildRequestAction())
            } else if (todayAdapter!!.getNotifications()[position].messageType.contains("23")) {
                listOf(createOrderDetailAction())
            } else if (todayAdapter!!.getNotifications()[position].messageType.contains("12")) {
                listOf(createBookAppointmentAction(position, 1))
            } else {
                listOf()
            }
        }
    }

    /**
     * Same setup as the today list, for the yesterday RecyclerView.
     */
    private fun setupYesterdaySwipe() {
        YesterdaySwipeCallback(requireView().findViewById(R.id.recyclerview_yesterday)).also {
            ItemTouchHelper(it).apply { attachToRecyclerView(requireView().findViewById(R.id.recyclerview_yesterday)) }
        }
    }

    inner class YesterdaySwipeCallback(recyclerView: View?) :
        SwipeButtonsCallback(recyclerView as RecyclerView) {
        /**
         * Same order of checks as the today callback. Appointment buttons pass type 2, so the
         * child id comes from yesterdayAdapter at the same position.
         */
        override fun getButtons(position: Int): List<SwipeButton> {//12 book an appointment
            return if (yesterdayAdapter!!.getNotifications()[position].messageType.contains("22")) {
                listOf(createChildRequestAction())
            } else if (yesterdayAdapter!!.getNotifications()[position].messageType.contains("23")) {
                listOf(createOrderDetailAction())
            } else if (yesterdayAdapter!!.getNotifications()[position].messageType.contains("12")) {
                listOf(createBookAppointmentAction(position, 2))
            } else {
                listOf()
            }
        }
    }

    /**
     * Same setup as the today list, for the earlier RecyclerView.
     */
    private fun setupEarlierSwipe() {
        EarlierSwipeCallback(requireView().findViewById(R.id.recyclerview_earlier)).also {
            ItemTouchHelper(it).apply { attachToRecyclerView(requireView().findViewById(R.id.recyclerview_earlier)) }
        }
    }

    inner class EarlierSwipeCallback(recyclerView: View?) :
        SwipeButtonsCallback(recyclerView as RecyclerView) {
        /**
         * Same order of checks. Type 3 points sendResetChildModePush at earlierAdapter.
         */
        override fun getButtons(position: Int): List<SwipeButton> {//12 book an appointment
            return if (earlierAdapter!!.getNotifications()[position].messageType.contains("22")) {
                listOf(createChildRequestAction())
            } else if (earlierAdapter!!.getNotifications()[position].messageType.contains("23")) {
                listOf(createOrderDetailAction())
            } else if (earlierAdapter!!.getNotifications()[position].messageType.contains("12")) {
                listOf(createBookAppointmentAction(position, 3))
            } else {
                listOf()
            }
        }
    }

}
