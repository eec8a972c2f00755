/*
 * Runs the form for adding or editing one child's schedule: it reads the child_id and schedule_id
 * extras, then fills the name, weekday and from/to fields either from the stored schedule or from
 * defaults. Times are picked through the nested TimePickerFragment, which calls setTime back.
 * Saving goes through onDismiss, which validates the form, asks once before accepting an overnight
 * range and compares the result with stored schedules. submitSchedule then sends a create or an
 * update, and LiveData observers pass the server result to handlers that finish with RESULT_OK.
 * canSubmit blocks repeat sends until a failure comes back.
 */
package co.welvanix.ui.manageSchedule

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.TimePicker
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.backend.postModels.PostSchedule
import co.welvanix.backend.responseModels.Schedule
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ScheduleDao
import co.welvanix.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.android.synthetic.main.activity_add_schedule.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddScheduleActivity : BaseActivity(), AddEditScheduleView {

    /**
     * Lazy with LazyThreadSafetyMode.NONE skips locking, so this and the next three delegates must
     * only be first read from one thread, here the main thread.
     */
    private val childRepository: ChildProfileDao by lazy(LazyThreadSafetyMode.NONE) {
        get<ChildProfileDao>()
    }
    private val addEditViewModel: AddEditScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModel<AddEditScheduleViewModel>().value
    }
    private val scheduleViewModel: ScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModel<ScheduleViewModel>().value
    }
    private val scheduleRepository: ScheduleDao by lazy(LazyThreadSafetyMode.NONE) {
        get<ScheduleDao>()
    }

    /**
     * Created in setDataBinding; every later !! on it assumes setDataBinding has already run.
     */
    private var dayAdapter: DaysAdapter? = null

    /**
     * Non-null only in edit mode; submitSchedule uses it to choose between update and create, and
     * onDismiss removes it from the overlap comparison.
     */
    private var editingSchedule: Schedule? = null

    /**
     * Local wall-clock start time shown in the from fields; set from the stored UTC value, from
     * the 13:00 default or by the picker.
     */
    private var timeFrom: LocalTime? = null

    /**
     * Local wall-clock end time; it may be earlier than timeFrom, which marks an overnight range.
     */
    private var timeTo: LocalTime? = null

    /**
     * Set when the user accepts the overnight-split dialog, so the recursive onDismiss call skips
     * the dialog; reset before each actual submit.
     */
    private var splitConfirmed: Boolean = false

    /**
     * A non-blank value puts the screen in edit mode; here and in onPause it also picks the
     * analytics labels.
     */
    private var scheduleId: String? = null

    /**
     * Parsed with toInt for database and delete calls, so it must be a numeric string when
     * present.
     */
    private var childId: String? = null

    // for analytics
    private var resumedAt: Long = 0
    /**
     * Together with resumedAt, measures how long the screen was visible for the page-time event
     * sent on pause.
     */
    private var pausedAt: Long = 0
    /**
     * Gate against double submission: cleared when a request starts and set back only on an error
     * or a non-zero errorCode, because success finishes the activity.
     */
    private var canSubmit = true

    override fun onPause() {
        super.onPause()
        pausedAt = System.currentTimeMillis()
        // Any schedule_id with a non-space character counts as edit mode; null, empty or blank
        // counts as add mode.
        if (!scheduleId.isNullOrEmpty() && !scheduleId.isNullOrBlank()) {
            AnalyticsTracker.trackPageTime(
                this, "Edit Schedule",
                addEditViewModel.preferences.parentId.toString(), "",
                Utils.formatDuration(pausedAt, resumedAt), ""
            )
        } else {
            AnalyticsTracker.trackPageTime(
                this, "Add Schedule",
                addEditViewModel.preferences.parentId.toString(), "",
                Utils.formatDuration(pausedAt, resumedAt), ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the form on every return to the foreground.
        addEditViewModel.setEnabled(true)
        resumedAt = System.currentTimeMillis()
    }


    /**
     * Wraps TimePickerDialog; the picked time goes back through AddEditScheduleView.setTime, with
     * the from flag telling which end of the range was edited.
     */
    class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
        /**
         * A plain field, so it is lost when the system recreates the fragment; onTimeSet then
         * falls back to the host activity.
         */
        private var navigator: AddEditScheduleView? = null
        private var isFrom: Boolean = false

        fun setNavigator(navigator: AddEditScheduleView) {
            this.navigator = navigator
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current time as the default values for the picker
            val c: Calendar = Calendar.getInstance()
            val hour: Int
            val minute: Int
            // The from flag and the time string come from the bundle built in setAllDay.
            isFrom = requireArguments().getBoolean("from", false)
            if (!TextUtils.isEmpty(requireArguments().getString("time", ""))) {
                // Parses ISO-style times such as "21:30", which matches the HH:mm string setAllDay
                // stores, giving hour 21 and minute 30.
                val time = LocalTime(requireArguments().getString("time", ""))
                hour = time.hourOfDay
                minute = time.minuteOfHour
            } else {
                // Without a stored time, the picker opens at the device's current time.
                hour = c.get(Calendar.HOUR_OF_DAY)
                minute = c.get(Calendar.MINUTE)
            }

            // Create a new instance of TimePickerDialog and return it
            return TimePickerDialog(
                activity,
                R.style.MyTimePickerLight,
                this,
                hour,
                minute,
                false
            )
        }

        /**
         * The final false argument to the dialog above asks for 12-hour display; the callback
         * still delivers a 0–23 hour, for example 21 and 30 become LocalTime 21:30.
         */
        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
            // Do something with the time chosen by the user
            val selectedTime = LocalTime(hourOfDay, minute)
            (navigator ?: activity as? AddEditScheduleView)?.setTime(selectedTime, isFrom)
        }

        companion object Factory {
            /**
             * Sets the navigator and the arguments before the fragment is shown; onCreateDialog
             * calls requireArguments, which throws when no bundle is set.
             */
            fun newInstance(
                addEditNavigator: AddEditScheduleView,
                bundle: Bundle
            ): TimePickerFragment {
                return TimePickerFragment().apply {
                    setNavigator(addEditNavigator)
                    arguments = bundle
                }
            }
        }
    }

    /**
     * Lazy so one observer instance is reused; LiveData ignores a second observe call with the
     * same observer and owner, so repeated deletes do not stack handlers.
     */
    private val deleteObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { response ->
            handleDeleteResponse(
                response
            )
        }
    }

    /**
     * Same reuse reason as deleteObserver: each submit calls observe again with this instance.
     */
    private val addEditObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { response ->
            handleAddEditResponse(
                response
            )
        }
    }

    /**
     * Also shows the required-name toast whenever the name is empty, because isNameFilled has that
     * side effect; the day check only needs at least one selected index.
     */
    private fun isFormValid(): Boolean {
        val selectedDays = TextUtils.join(",", dayAdapter!!.getSelectedDayIndices())
        return isNameFilled() && !TextUtils.isEmpty(selectedDays)
    }

    /**
     * Does nothing when canSubmit is false, and leaves canSubmit untouched when the network is
     * unavailable.
     */
    private fun submitSchedule(from: String, to: String) {
        if (Utils.isNetworkAvailable(this)) {
            if (canSubmit) {
                canSubmit = false
                // A null schedule id means create; the update branch below sends the stored
                // schedule's id instead.
                if (editingSchedule == null) {
                    // Days are sent as "0" when all seven are selected, otherwise as joined
                    // indices such as "1,3,5". Any '.' in the UTC offset becomes ':'. The from and
                    // to arguments are already UTC HH:mm strings.
                    addEditViewModel.createSchedule(
                        PostCreateSchedule(
                            childId,
                            null,
                            et_schedule_name.text.toString(),
                            from,
                            to,
                            if (dayAdapter!!.areAllDaysSelected()) "0" else TextUtils.join(
                                ",",
                                dayAdapter!!.getSelectedDayIndices()
                            ),
                            addEditViewModel.preferences.accessToken,
                            addEditViewModel.preferences.parentId.toString(),
                            timeZoneValue = Utils.getUtcOffset().replace(".", ":")
                        )
                    )
                    // Observing after the request starts is enough, because LiveData delivers its
                    // latest value to a newly active observer.
                    addEditViewModel.scheduleResult.observe(this, addEditObserver)
                } else {
                    addEditViewModel.updateSchedule(
                        PostCreateSchedule(
                            childId,
                            editingSchedule!!.scheduleID,
                            et_schedule_name.text.toString(),
                            from,
                            to,
                            if (dayAdapter!!.areAllDaysSelected()) "0" else TextUtils.join(
                                ",",
                                dayAdapter!!.getSelectedDayIndices()
                            ),
                            addEditViewModel.preferences.accessToken,
                            addEditViewModel.preferences.parentId.toString(),
                            timeZoneValue = Utils.getUtcOffset().replace(".", ":")
                        )
                    )
                    addEditViewModel.scheduleResult.observe(this, addEditObserver)
                }
            }
        } else {
            Utils.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        }
    }

    /**
     * Drives the loading flag and decides whether the screen closes; errorCode 0 is the only
     * success.
     */
    private fun handleAddEditResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                addEditViewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                addEditViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    if (!scheduleId.isNullOrEmpty() && !scheduleId.isNullOrBlank()) {
                        // The duration runs from the last resume to now, not to a pause.
                        AnalyticsTracker.trackPageTime(
                            this, "Edited Schedule Successfully",
                            addEditViewModel.preferences.parentId.toString(), "",
                            Utils.formatDuration(System.currentTimeMillis(), resumedAt), ""
                        )
                    } else {
                        AnalyticsTracker.trackPageTime(
                            this, "Added Schedule Successfully",
                            addEditViewModel.preferences.parentId.toString(), "",
                            Utils.formatDuration(System.currentTimeMillis(), resumedAt), ""
                        )
                    }
                    // RESULT_OK tells the caller the schedule list changed.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Lets the user correct the form and send again after the server rejects it.
                    canSubmit = true
                    Utils.showErrorToast(
                        Toast(this),
                        response.data!!.message,
                        this
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                addEditViewModel.setLoading(false)
                // A transport or parse failure also re-opens submission; other statuses leave the
                // state as it is.
                canSubmit = true
                Utils.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the add/edit handler, this one never touches the loading flag.
     */
    private fun handleDeleteResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode == 0) {
                    Utils.showSuccessToast(
                        Toast(this),
                        getString(R.string.dialog_success_delete_schedule),
                        this
                    )
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Utils.showErrorToast(
                        Toast(this),
                        response.data!!.message,
                        this
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                Utils.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
            else -> {
            }
        }
    }

    private fun deleteSchedule() {
        // An empty id means add mode, where there is nothing stored to delete.
        if (scheduleId.isNullOrEmpty()) {
            Utils.showErrorToast(
                Toast(this),
                "You can't delete this schedule",
                this
            )
        } else {
            // Both ids are converted with toInt, which throws NumberFormatException on non-numeric
            // text; childId is assumed present whenever scheduleId is.
            scheduleViewModel.deleteSchedule(
                PostSchedule(
                    scheduleViewModel.preferences.parentId.toString(),
                    scheduleViewModel.preferences.accessToken,
                    childId!!.toInt(),
                    scheduleId!!.toInt()
                )
            )
            scheduleViewModel.getDeleteScheduleResultLiveData().observe(this, deleteObserver)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_schedule
    }

    /**
     * Sunday first, matching the order of the seven flags built in getDayStates.
     */
    override fun getDayNames(): List<String> {
        val list = ArrayList<String>()
        list.add(getString(R.string.label_sunday))
        list.add(getString(R.string.label_monday))
        list.add(getString(R.string.label_tuesday))
        list.add(getString(R.string.label_wednesday))
        list.add(getString(R.string.label_thursday))
        list.add(getString(R.string.label_friday))
        list.add(getString(R.string.label_saturday))
        return list
    }

    @SuppressLint("SetTextI18n")
    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        viewDataBinding!!.setVariable(7, addEditViewModel)
        // The view model calls back into this activity through the AddEditScheduleView methods
        // such as onDismiss and onTimeCleared.
        addEditViewModel.navigator = this
        val intent = intent
        if (intent != null) {
            childId = intent.getStringExtra("child_id")
            scheduleId = intent.getStringExtra("schedule_id")
        }
        if (!childId.isNullOrEmpty()) {
            // A local database lookup on the calling thread; if no child row is found, the avatar,
            // status and name views are left unchanged.
            val child: ChildProfile? =
                childRepository.findByChildId(childId!!.toInt())
            if (child != null) {
                Glide.with(this).asBitmap().placeholder(
                    R.drawable.plano_avatar
                ).load(
                    child.childProfileImageUrl
                ).error(
                    R.drawable.plano_avatar
                ).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv_child_avatar)
                // isActive 0 gives the red status background; any other value gives the green one.
                if (child.isActive == 0) {
                    tv_child_status.setBackgroundResource(
                        R.drawable.bg_rectangle_red_error
                    )
                } else {
                    tv_child_status.setBackgroundResource(
                        R.drawable.bg_green_rectangle_dark
                    )
                }
                tv_child_name.text = child.childFirstName + " " + child.childLastName
            }
        }
        if (scheduleId != null && scheduleId!!.isNotBlank()) {
            tv_title.text = getString(R.string.title_update_schedule)
            // The stored schedule must exist, because the lines below dereference it with !!.
            editingSchedule = scheduleRepository.findById(scheduleId!!.toInt())
            dayAdapter = DaysAdapter(this, null, addEditViewModel)
            rv_days.adapter = dayAdapter
            dayAdapter!!.setDays(getDayStates(1))
            et_schedule_name.setText(editingSchedule!!.title)
            // Stored times are HH:mm in UTC. Each is placed on today's date and converted to the
            // device zone, so "08:00" stored becomes 10:00 in a zone at UTC+2.
            val fmt = DateTimeFormat.forPattern("HH:mm").withZoneUTC()
            val timeFromDatetime =
                fmt.parseDateTime(editingSchedule!!.from!!).withDate(LocalDate())
            val timeToDatetime =
                fmt.parseDateTime(editingSchedule!!.to!!).withDate(LocalDate())
            timeFrom = DateTime(timeFromDatetime, DateTimeZone.getDefault()).toLocalTime()
            timeTo = DateTime(timeToDatetime, DateTimeZone.getDefault()).toLocalTime()
        } else {
            tv_title.text = getString(R.string.add_schedule)
            dayAdapter = DaysAdapter(this, null, addEditViewModel)
            rv_days.adapter = dayAdapter
            dayAdapter!!.setDays(getDayStates(0))
            editingSchedule = null
            // Add mode starts with 13:00–14:00 and no days selected, so the form starts out
            // invalid.
            timeFrom = LocalTime("13:00")
            timeTo = LocalTime("14:00")
        }
        // "hh:mm aa" renders 13:00 as "01:00 PM"; splitting on whitespace puts "01:00" in the hour
        // field and "PM" in the AM/PM field. onDismiss later parses these two fields back
        // together.
        et_time_from_hour.setText(
            timeFrom!!.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[0]
        )
        et_time_to_hour.setText(
            timeTo!!.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[0]
        )
        et_time_from_am_pm.setText(
            timeFrom!!.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[1]
        )
        et_time_to_am_pm.setText(
            timeTo!!.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[1]
        )
        // Binds inputs.
        Utils.bindTextChanges(et_schedule_name) {
            // Runs on every change to the name field, so an empty name shows the required toast
            // each time.
            addEditViewModel.enabledFlag.set(isFormValid())
        }
    }

    /**
     * Mode 1 reads the flags from editingSchedule, and any other value returns all false. A field
     * counts as set when it contains "1", and a null field counts as unset.
     */
    private fun getDayStates(mode: Int): Array<Boolean> {
        return if (mode == 1) {
            // An everyday flag containing "1" overrides the per-day fields and checks all seven
            // days.
            if (editingSchedule!!.everyday?.contains("1") == true) {
                arrayOf<Boolean>(true, true, true, true, true, true, true)
            } else {
                arrayOf(
                    editingSchedule!!.sunday?.contains("1") == true,
                    editingSchedule!!.monday?.contains("1") == true,
                    editingSchedule!!.tuesday?.contains("1") == true,
                    editingSchedule!!.wednesday?.contains("1") == true,
                    editingSchedule!!.thursday?.contains("1") == true,
                    editingSchedule!!.friday?.contains("1") == true,
                    editingSchedule!!.saturday?.contains("1") == true
                )
            }
        } else {
            arrayOf<Boolean>(false, false, false, false, false, false, false)
        }
    }

    override fun setDayChecked(position: Int, checked: Boolean) {
        // The adapter is updated first so that isFormValid sees the new selection.
        dayAdapter!!.setDay(position, checked)
        addEditViewModel.enabledFlag.set(isFormValid())
    }

    override fun getDays(): Array<Boolean> = dayAdapter!!.getDays()

    override fun setTime(selectedTime: LocalTime, isFrom: Boolean) {
        // Validity depends only on the name and the days, so recomputing it before storing the new
        // time gives the same result.
        addEditViewModel.enabledFlag.set(isFormValid())
        if (isFrom) {
            timeFrom = selectedTime
            et_time_from_hour.setText(selectedTime.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[0])
            et_time_from_am_pm.setText(selectedTime.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[1])
        } else {
            timeTo = selectedTime
            et_time_to_hour.setText(selectedTime.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[0])
            et_time_to_am_pm.setText(selectedTime.toString("hh:mm aa").split("\\s".toRegex()).toTypedArray()[1])
        }
    }

    /**
     * Opens the time picker preset to the current value of the chosen end, for example timeFrom
     * 13:00 is passed as "13:00".
     */
    override fun setAllDay(isFrom: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "time",
            (if (isFrom) timeFrom else timeTo)!!.toString("HH:mm")
        )
        bundle.putBoolean("from", isFrom)
        TimePickerFragment.newInstance(this, bundle).show(supportFragmentManager, "")
    }

    private fun isNameFilled(): Boolean {
        // Only an empty string fails; whitespace-only text counts as filled.
        if (TextUtils.isEmpty(et_schedule_name.text.toString())) {
            Utils.showErrorToast(
                Toast(this),
                getString(R.string.error_message_required),
                this
            )
            return false
        }
        return true
    }

    override fun onTimeCleared() {
        // Not cancelable, so one of the two buttons must be chosen. The negative button carries
        // the yes label and deletes; the positive one carries no and only closes the dialog.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(resources.getString(R.string.dialog_delete_schedule))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.btn_yes)) { dialog, _ ->
                deleteSchedule()
                dialog.dismiss()
        }
            .setPositiveButton(resources.getString(R.string.btn_no)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onSaved() {
        finish()
    }

    override fun onDismiss() {
        // Checks run in order of name, days, overnight confirmation and overlap; each failure
        // shows a toast or dialog and stops without sending anything.
        if (!isNameFilled()) return
        if (TextUtils.isEmpty(TextUtils.join(",", dayAdapter!!.getSelectedDayIndices()))) {
            Utils.showErrorToast(
                Toast(this),
                getString(R.string.text_select_days_validation),
                this
            )
            return
        }
        // An end earlier than the start, such as 22:00 to 06:00, is taken as a range over midnight
        // and needs confirmation once. Proceed sets the flag and re-enters this method, which then
        // takes the else branch; Cancel leaves the flag false.
        if (timeFrom!!.isAfter(timeTo!!) && !splitConfirmed) {
            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setMessage(resources.getString(R.string.dialog_schedule_split))
                .setCancelable(false)
                .setNegativeButton(resources.getString(R.string.btn_proceed)) { dialog, _ ->
                    splitConfirmed = true
                    dialog.dismiss()
                    onDismiss()
                }
                .setPositiveButton(resources.getString(R.string.btn_cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            // Reset so the next save asks about an overnight range again.
            splitConfirmed = false
            // The formatter has no zone, so the displayed texts are read as device-local time on
            // today's date; "10:00 PM" becomes 22:00 local.
            val fmt = DateTimeFormat.forPattern("hh:mm aa")
            val timeFromDatetime = fmt.parseDateTime(
                et_time_from_hour.text.toString() + " " + et_time_from_am_pm.text.toString()
            ).withDate(LocalDate())
            val timeToDatetime = fmt.parseDateTime(
                et_time_to_hour.text.toString() + " " + et_time_to_am_pm.text.toString()
            ).withDate(LocalDate())
            // The same instants expressed in UTC; at UTC+2, 22:00 local becomes 20:00 and 06:00
            // local becomes 04:00, which is what gets submitted.
            val timeFromSource =
                DateTime(timeFromDatetime, DateTimeZone.UTC)
            val timeToSource =
                DateTime(timeToDatetime, DateTimeZone.UTC)
            // Today's local 23:59 is rendered as HH:mm in UTC, as is local midnight for the second
            // half below. Both are only used in the overlap check and are never submitted.
            val endOfDay =
                DateTime(LocalDate().toDateTime(LocalTime(23, 59)), DateTimeZone.UTC).toString("HH:mm")
            val generatedScheduleSoFar = Schedule()
            val splitExtraSchedule = Schedule()
            // For an overnight range, the first half covers the start through the end of the local
            // day; otherwise it is the full range.
            if (timeFromDatetime.isAfter(timeToDatetime)) {
                generatedScheduleSoFar.from = timeFromSource.toString("HH:mm")
                generatedScheduleSoFar.to = endOfDay.replace(".", ":")
            } else {
                generatedScheduleSoFar.from = timeFromSource.toString("HH:mm")
                generatedScheduleSoFar.to = timeToSource.toString("HH:mm")
            }
            // Flags are "1"/"0" strings; the adapter's selected indices use 7 for Sunday and 1 to
            // 6 for Monday to Saturday.
            generatedScheduleSoFar.everyday = if (dayAdapter!!.areAllDaysSelected()) "1" else "0"
            generatedScheduleSoFar.sunday = if (dayAdapter!!.getSelectedDayIndices().contains(7)) "1" else "0"
            generatedScheduleSoFar.monday = if (dayAdapter!!.getSelectedDayIndices().contains(1)) "1" else "0"
            generatedScheduleSoFar.tuesday = if (dayAdapter!!.getSelectedDayIndices().contains(2)) "1" else "0"
            generatedScheduleSoFar.wednesday = if (dayAdapter!!.getSelectedDayIndices().contains(3)) "1" else "0"
            generatedScheduleSoFar.thursday = if (dayAdapter!!.getSelectedDayIndices().contains(4)) "1" else "0"
            generatedScheduleSoFar.friday = if (dayAdapter!!.getSelectedDayIndices().contains(5)) "1" else "0"
            generatedScheduleSoFar.saturday = if (dayAdapter!!.getSelectedDayIndices().contains(6)) "1" else "0"
            // The second half starts as a copy of the first, so for a same-day range both
            // candidates are equal.
            splitExtraSchedule.everyday = generatedScheduleSoFar.everyday
            splitExtraSchedule.sunday = generatedScheduleSoFar.sunday
            splitExtraSchedule.monday = generatedScheduleSoFar.monday
            splitExtraSchedule.tuesday = generatedScheduleSoFar.tuesday
            splitExtraSchedule.wednesday = generatedScheduleSoFar.wednesday
            splitExtraSchedule.thursday = generatedScheduleSoFar.thursday
            splitExtraSchedule.friday = generatedScheduleSoFar.friday
            splitExtraSchedule.saturday = generatedScheduleSoFar.saturday
            splitExtraSchedule.from = generatedScheduleSoFar.from
            splitExtraSchedule.to = generatedScheduleSoFar.to
            if (timeFromDatetime.isAfter(timeToDatetime)) {
                // For an overnight range, the second half runs from local midnight, expressed in
                // UTC, to the end time; at UTC+2 that is 22:00 to 04:00.
                splitExtraSchedule.from = DateTime(LocalDate().toDateTimeAtStartOfDay(), DateTimeZone.UTC).toString("HH:mm")
                splitExtraSchedule.to = timeToSource.toString("HH:mm")
            }
            val allSchedules = ArrayList<Schedule>()
            // The comparison uses the locally stored schedules, not the server's.
            allSchedules.addAll(scheduleRepository.findAll())
            if (editingSchedule != null) {
                // remove and contains rely on Schedule's equality, so an edited schedule is not
                // compared with its own stored copy.
                allSchedules.remove(editingSchedule!!)
            }
            // A conflict is reported only when a stored schedule equals one of the two candidates
            // under Schedule's equality.
            val overlapping: Boolean = allSchedules.contains(generatedScheduleSoFar) ||
                    allSchedules.contains(splitExtraSchedule)
            if (overlapping) {
                Utils.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_schedule_overlapping_error_message),
                    this
                )
                return
            }
            // The whole range is sent as one UTC start and end; the two halves above are never
            // sent.
            submitSchedule(
                timeFromSource.toString("HH:mm"),
                timeToSource.toString("HH:mm")
            )
        }
    }
}
