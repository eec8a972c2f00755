/*
 * Collects one eye check record for a child in a bottom sheet: an exam date and a degree for each
 * eye, which are then posted through ProgressViewModel. newInstance stores the child id in the
 * arguments, and bindViews reads it and loads every EyeDegree and the child's profile from local
 * DAOs. Each onResume fetches the parent's refractive error type, which decides how degrees are
 * displayed. Degree picks go out to SelectMyopiaDegreeActivity and come back through
 * onActivityResult, where the static selectedEyeSide says which eye the result belongs to. The
 * date comes from a DatePickerDialog bounded by birth date and today, refreshList submits once the
 * date and both eyes are set, and a successful save dismisses the sheet.
 */
package co.welvanix.ui.eyeCheckSummary

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.responseModels.EyeDegree
import co.welvanix.backend.responseModels.EyeRecordChartData
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.utils.Utils
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.AnalyticsTracker
import java.util.ArrayList
import kotlinx.android.synthetic.main.bottom_sheet_add_eye_record.*
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEyeRecordBottomSheet(
    private val dialogDismissListener: ScheduleActionListener
) : BaseBottomSheetFragment(), RecordListActions {

    private val progressViewModel: ProgressViewModel by viewModel()
    private var eyeDegrees: List<EyeDegree> = ArrayList()
    private val eyeDegreeRepository: EyeDegreeDao by inject()
    private val childRepository: ChildProfileDao by inject()
    private var childId: String? = null
    private var childProfile: ChildProfile? = null
    /**
     * Indexes into eyeDegrees for the left and right eye; -1 means not yet chosen, and both
     * submitting and the filled flag require neither to be -1.
     */
    private var firstEyeIndex: Int = -1
    private var secondEyeIndex: Int = -1

    /**
     * Both observers are lazy single instances, so the observe calls repeated on each resume or
     * submit pass the same object.
     */
    private val refractiveErrorTypeObserver: Observer<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>> by lazy {
        Observer { response -> handleRefractiveErrorObserved(response) }
    }

    private val createRecordObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            handleCreateRecordResponse(response)
        }
    }

    override fun onDataLoaded() {
        // Dismissing here also runs onDismiss and its listener callback.
        dismiss()
    }

    override fun getRecords(): List<EyeRecordChartData> {
        TODO("Not yet implemented")
    }

    override fun onRowChanged(prevW: Int, w: Int) {
        // prevW is passed on as the eye side that decides which eye is being picked.
        showSelectDegree(prevW, w)
    }

    override fun refreshList() {
        // Submit guard: a date and both eye indexes must be set, or a toast asks for the missing
        // input.
        if (eye_check_date_data_edt.text.isNotEmpty() && firstEyeIndex != -1 && secondEyeIndex != -1) {

            // The field holds dd/MM/yyyy but the record is sent as MM/dd/yyyy, e.g. 05/03/<year>
            // goes out as 03/05/<year>.
            val myFormat = DateTimeFormat.forPattern("dd/MM/yyyy")
            val date = myFormat.parseLocalDate(eye_check_date_data_edt.text.toString()).toString("MM/dd/yyyy")
            submitRecord(date)
        } else {
            Utils.showToast(Toast(requireActivity()), getString(R.string.action_required), requireActivity())
        }
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun clearList() {
        TODO("Not yet implemented")
    }

    override fun selectRecord(w: Int) {
        TODO("Not yet implemented")
    }

    fun selectRefractiveErrorType(type: Int): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Opens the date picker; only index 1 writes the chosen date, and group is not read.
     */
    override fun onRowRemoved(index: Int, group: Int) {
        val calendar = LocalDate()
        val todayFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val today = LocalDate()
        // The dialog starts on today; DatePicker months are zero-based, hence the -1 here and the
        // +1 in the callback.
        val datePickerDialog = DatePickerDialog(requireActivity(), R.style.DatePickerTheme, { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
            if (index == 1) {
                val myFormat = DateTimeFormat.forPattern("dd/MM/yyyy")
                // The picked parts are joined unpadded and reparsed to get a padded string, e.g.
                // day 5 of zero-based month 2 becomes 5/3/<year> and then 05/03/<year>.
                val date = LocalDate.parse(
                    "$selectedDay${getString(R.string.text_slash)}${selectedMonth + 1}${getString(R.string.text_slash)}$selectedYear",
                    myFormat
                ).toString("dd/MM/yyyy")
                eye_check_date_data_edt.text = date
                // Re-evaluates the same condition refreshList checks, now that the new date is in
                // place.
                progressViewModel.leftEyeSelected.set(eye_check_date_data_edt.text.isNotEmpty() && firstEyeIndex != -1 && secondEyeIndex != -1)
            }
        }, today.year, (today.monthOfYear)-1, today.dayOfMonth)
        val myFormat = DateTimeFormat.forPattern("yyyy-MM-dd")
        // maxDate is today, so future exam dates cannot be picked.
        datePickerDialog.datePicker.maxDate = calendar.toDate().time
        // The earliest selectable date is the child's date of birth
        datePickerDialog.datePicker.minDate = myFormat.parseLocalDate(todayFormat.parseDateTime(childProfile!!.doB).toString("yyyy-MM-dd")).toDate().time
        datePickerDialog.show()
    }

    // Sides 1 and 3 pick the left eye (first index), any other side the right eye
    private fun showSelectDegree(eyeSide: Int, position: Int) {
        // Kept in the companion object so onActivityResult can route the result; being static, it
        // is shared by every instance of this sheet.
        selectedEyeSide = eyeSide
        // Both branches use request code 1017 and differ only in the type extra; the parent's
        // refractive error type goes in as country_search.
        if (eyeSide != 1 && eyeSide != 3) {
            val intent = Intent(requireContext(), SelectMyopiaDegreeActivity::class.java)
            intent.putExtra("country_search", progressViewModel.preferences.refractiveErrorType)
            intent.putExtra("type", "right")
            startActivityForResult(intent, 1017)
        } else {
            val intent = Intent(requireContext(), SelectMyopiaDegreeActivity::class.java)
            intent.putExtra("country_search", progressViewModel.preferences.refractiveErrorType)
            intent.putExtra("type", "left")
            startActivityForResult(intent, 1017)
        }
    }

    /**
     * Loading toggles isLoading; success with errorCode 0 applies the server's type, success with
     * another code falls back to type 1, and an error shows a toast.
     */
    private fun handleRefractiveErrorObserved(response: ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> progressViewModel.isLoading.set(true)
            ApiResponse.Status.SUCCESS -> {
                progressViewModel.isLoading.set(false)
                if (response.data?.errorCode == 0) {
                    // Views are touched only while the sheet is attached and shown, since the
                    // response may arrive after it is hidden.
                    if (isAdded && isVisible) {
                        val refractiveErrorTypeModel = response.data!!.data!!.parentRefractiveErrorTypeModel!!
                        if (refractiveErrorTypeModel.refractiveErrorType == null) {
                            selectRefractiveErrorType(1)
                        }
                        // The type comes back as a string and is parsed to an int, e.g. "2"
                        // becomes 2; a null here makes checkNotNull throw.
                        progressViewModel.preferences.refractiveErrorType = Integer.parseInt(checkNotNull(response.data?.data?.parentRefractiveErrorTypeModel?.refractiveErrorType))
                        progressViewModel.isRefractiveTypeOne.set(
                            progressViewModel.preferences.refractiveErrorType == 1)
                        // isChecked is set before the listener is attached, so on the first pass
                        // this assignment does not run the listener.
                        switch_refractive_error_type.isChecked =
                            progressViewModel.preferences.refractiveErrorType == 2
                        switch_refractive_error_type.setOnCheckedChangeListener { _, checked ->
                            progressViewModel.preferences.refractiveErrorType = if (checked) 2 else 1
                            progressViewModel.setSelectedIndex(if (!checked) 1 else 2)
                        }
                        // Redraws any already chosen degrees in the format of the type just
                        // loaded.
                        updateDegreeTexts()
                    }
                } else {
                    progressViewModel.setSelectedIndex(1)
                    progressViewModel.preferences.refractiveErrorType = 1
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.isLoading.set(false)
                Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * Type 1 shows the degree's value; any other type shows eyeDiopterValue forced negative, e.g.
     * 1.25 becomes -1.25 while -0.50 is kept.
     */
    private fun updateDegreeTexts() {
        if (firstEyeIndex != -1)
            eye_check_left_data_edt.text = if (progressViewModel.preferences.refractiveErrorType == 1) "${eyeDegrees[firstEyeIndex].value}" else if (eyeDegrees[firstEyeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[firstEyeIndex].eyeDiopterValue else "-${eyeDegrees[firstEyeIndex].eyeDiopterValue}"
        if (secondEyeIndex != -1)
            eye_check_right_data_edt.text = if (progressViewModel.preferences.refractiveErrorType == 1) "${eyeDegrees[secondEyeIndex].value}" else if (eyeDegrees[secondEyeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[secondEyeIndex].eyeDiopterValue!! else "-${eyeDegrees[secondEyeIndex].eyeDiopterValue!!}"
        // Recomputed after every redraw so the flag follows the latest picks.
        progressViewModel.leftEyeSelected.set(eye_check_date_data_edt.text.isNotEmpty() && firstEyeIndex != -1 && secondEyeIndex != -1)
    }

    /**
     * Only errorCode 0 closes the sheet; another code shows the server's message and keeps the
     * input for another try.
     */
    private fun handleCreateRecordResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> progressViewModel.isLoading.set(true)

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.isLoading.set(false)
                if(response.data!!.errorCode == 0) {
                    dismiss()
                }else
                    Utils.showToast(Toast(requireActivity()), response.data!!.message, requireActivity())
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.isLoading.set(false)
                Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    private fun fetchRefractiveErrorTypes() {
        // Without a network only a toast is shown and the type is not fetched, so preferences keep
        // their earlier value.
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_network_unavailable), requireActivity())
        } else {
            progressViewModel.fetchNotifications()
            progressViewModel.getRefractiveErrorType()
                .observe(viewLifecycleOwner, refractiveErrorTypeObserver)
        }
    }

    /**
     * date arrives as MM/dd/yyyy from refreshList; both indexes must be valid positions in
     * eyeDegrees.
     */
    private fun submitRecord(date: String) {
        if (!Utils.isNetworkAvailable(requireActivity()))
            Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_network_unavailable), requireActivity())
        else {
            // The request carries the parent token and id from preferences, the child id parsed to
            // an int, and the eyeDegreeId of the left then the right pick.
            progressViewModel.createMyopiaEyeRecord(
                PostUpdateMyopiaProgress(
                    "0", progressViewModel.preferences.parentNewToken, progressViewModel.preferences.parentNewId.toString(), Integer.parseInt(childId!!.toString()), eyeDegrees[firstEyeIndex].eyeDegreeId, eyeDegrees[secondEyeIndex].eyeDegreeId, date
                )
            )
            // The result is observed after the call is started; the lazy observer then handles
            // loading, success and error.
            progressViewModel.getCreateMyopiaEyeRecordResult().observe(
                viewLifecycleOwner,
                createRecordObserver
            )
        }
    }

    override fun onPause() {
        AnalyticsTracker.trackPageTime(requireContext(), "Add Eye Records Bottom Sheet", progressViewModel.preferences.parentNewId.toString(), "", "", "")
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs on every dismissal, including the one after a successful save.
        dialogDismissListener.onActionDone()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, which also covers the return from SelectMyopiaDegreeActivity.
        fetchRefractiveErrorTypes()
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the binding variable id of the layout's view model
        binding.setVariable(7, progressViewModel)
        progressViewModel.setNavigator(this)

        // childId must be present, as newInstance puts it, and numeric, or the parse below throws.
        arguments?.let {
            childId = it.getString("childId")
        }

        // All degrees are loaded once; the indexes set in onActivityResult point into this list.
        eyeDegrees = eyeDegreeRepository.findAll()
        childProfile = childRepository.findByChildId(Integer.parseInt(childId!!))
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_add_eye_record
    }

    companion object {
        private var selectedEyeSide = 0

        /**
         * param1 is the child id; it goes into the arguments bundle read back in bindViews.
         */
        fun newInstance(
            dialogDismissListener: ScheduleActionListener,
            param1: String
        ): AddEyeRecordBottomSheet {
            val fragment = AddEyeRecordBottomSheet(dialogDismissListener)
            val args = Bundle()

            args.putString("childId", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request 1017 with RESULT_OK are handled; a missing selected_country
        // extra yields -1 and is ignored.
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            val result = data!!.getIntExtra("selected_country", -1)
            if (result == -1) return
            // The picked position is shifted by one into eyeDegrees, e.g. position 0 stores index
            // 1; side 1 sets the left index, side 2 the right, and any other side changes neither.
            when (selectedEyeSide) {
                1 -> firstEyeIndex = result + 1
                2 -> secondEyeIndex = result + 1
            }
            updateDegreeTexts()
        }
    }
}
