/*
 * Backs the add/edit child screen: it forwards request objects to AddChildRepository, checks the
 * child form, and passes screen actions to the navigator. Each repository call is given a
 * MutableLiveData held here, and the screen reads the outcome through the matching observe method,
 * so the screen must subscribe to see a reply. Two streams are shared: notification and
 * refractive-error loads both land in one LiveData, and profile updates land in the account-status
 * one. The ObservableField answers set by the select methods are read back by validateForm, so
 * those taps must come before it. Navigator calls assume a navigator is attached.
 */
package co.welvanix.ui.addChild

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetListNotification
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateChildProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService

class AddChildViewModel(
    private val addChildRepository: AddChildRepository,
    private val validator: ValidationService
) : BaseViewModel<AddChildView>() {

    /**
     * Only validateForm writes this, and each call replaces the value with one AddChildFormState,
     * so observers see just the newest result.
     */
    private val _formState = MutableLiveData<AddChildFormState>()
    val formState: LiveData<AddChildFormState> = _formState

    /**
     * Bound to the layout; submitting starts false and selectedTab starts at index 0, which
     * selectTab changes.
     */
    val submitting = ObservableField(false)
    val selectedTab = ObservableField(0)

    /**
     * Lazy, so the LiveData is created on first use by either createChildProfile or
     * observeAddChild, and both then share that same instance.
     */
    private val addChildResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ChildTutorial>>>()
    }

    private val refractiveErrorTypeResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>()
    }

    /**
     * These start null except noEyeCheck and editChild, which start false; validateForm treats a
     * null answer as not given, while get()!! on a null field throws.
     */
    val eyeCheckOption = ObservableField<Int>()
    val eyeCheckAnswered = ObservableField<Boolean>()
    val editEnabled = ObservableField<Boolean>()
    val noEyeCheck = ObservableField(false)
    val wearsGlasses = ObservableField<Boolean>()
    val glassesAnswered = ObservableField<Boolean>()
    val glassesOption = ObservableField<Int>()
    val needsReview = ObservableField<Boolean>()
    val glassesChoice = ObservableField<Int>()
    val editChild = ObservableField(false)

    private val settingsStatusResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val childProfileResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
    }

    /**
     * Sends the user id as text and the access token, with the other fields null, and posts the
     * reply into refractiveErrorTypeResult for observeRefractiveErrorTypes.
     */
    fun loadRefractiveErrorTypes() {
        addChildRepository.getNotificationList(
            PostGetListNotification(
                null,
                preferences.getUserId().toString(),
                preferences.getAccessToken(), null, null, null
            ), refractiveErrorTypeResult
        )
    }

    /**
     * Also receives the replies of loadNotifications, since both write to the same LiveData, so an
     * observer cannot tell the two apart by source.
     */
    fun observeRefractiveErrorTypes():
            LiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>> {
        return refractiveErrorTypeResult
    }

    /**
     * navigator!! throws a NullPointerException if no view is attached; the same holds for every
     * navigator call below.
     */
    fun goBack() {
        navigator!!.showChildForm()
    }

    /**
     * Option 2 marks the question as unanswered (eyeCheckAnswered false), any other value as
     * answered; for example option 1 sets answered true and also makes validateForm require the
     * years and month fields.
     */
    fun selectEyeCheck(option: Int) {
        eyeCheckOption.set(option)
        eyeCheckAnswered.set(option != 2)
        navigator!!.setProgressVisible(false)
    }

    private val childAccountStatusResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    /**
     * Ignored unless editEnabled is true, and throws if editEnabled was never set. Option 2 sets
     * wearsGlasses false, any other value sets it true; option 1 also makes validateForm require
     * the glasses dates and the four lens values.
     */
    fun selectEyeGlasses(option: Int) {
        if (editEnabled.get()!!) {
            wearsGlasses.set(option != 2)
            glassesOption.set(option)
            navigator!!.setProgressVisible(false)
        }
    }

    /**
     * The reply arrives on observeChildAccountStatus.
     */
    fun updateChildAccountStatus(post: PostUpdateChildAccountStatus) {
        addChildRepository.updateChildAccountStatus(
            post,
            childAccountStatusResult
        )
    }

    fun observeChildAccountStatus(): LiveData<ApiResponse<BaseResponse>> {
        return childAccountStatusResult
    }

    /**
     * Writes into childAccountStatusResult rather than a separate LiveData, so
     * observeChildAccountStatus delivers both account-status and profile-update replies.
     */
    fun updateChildProfile(post: PostUpdateChildProfile) {
        addChildRepository.updateChildProfile(post, childAccountStatusResult)
    }

    fun completeSetup() {
        navigator!!.navigateBack()
    }

    /**
     * Uses getParentNotificationList; the child id becomes text through string concatenation, e.g.
     * 42 becomes "42", and goes in the last field, and the reply lands in
     * refractiveErrorTypeResult, shared with loadRefractiveErrorTypes.
     */
    fun loadNotifications(childId: Int) {
        addChildRepository.getParentNotificationList(
            PostGetListNotification(
                null, preferences.getUserId().toString(),
                preferences.getAccessToken(), null, null, "" + childId
            ), refractiveErrorTypeResult
        )
    }

    /**
     * The reply is read through observeSettingsStatus.
     */
    fun updateSettingsStatus(post: PostUpdateSettingsStatus) {
        addChildRepository.updateSettingsStatus(post, settingsStatusResult)
    }

    fun observeSettingsStatus(): LiveData<ApiResponse<BaseResponse>> = settingsStatusResult

    /**
     * Its only effect is the navigator's showLoading call.
     */
    fun openDatePicker() {
        navigator!!.showLoading()
    }

    // Publishes the first failing check of the form, or a valid state when all checks pass
    fun validateForm(
        firstName: String,
        lastName: String,
        genderMissing: Boolean,
        date: String,
        childMonth: String,
        year: String,
        years: String,
        month: String,
        leftStart: String,
        rightStart: String,
        leftToday: String,
        rightToday: String,
        year_glasses: String,
        month_glasses: String,
        shouldNavigate: Boolean
    ) {
        // Branches are tried top to bottom and only the first match writes formState, so a form
        // with both names blank reports only the first-name error. Every state carries
        // shouldNavigate unchanged, valid or not.
        when {

            validator.isBlank(firstName) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_first_name_required,
                    moveToNextActivity = shouldNavigate
                )

            validator.isBlank(lastName) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_last_name_required,
                    moveToNextActivity = shouldNavigate
                )

            genderMissing ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_gender_required,
                    moveToNextActivity = shouldNavigate
                )

            validator.validateDate(date) != ValidationResult.SUCCESS ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_date,
                    moveToNextActivity = shouldNavigate
                )

            validator.validateMonth(childMonth) != ValidationResult.SUCCESS ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_month,
                    moveToNextActivity = shouldNavigate
                )

            validator.validateYear(year) != ValidationResult.SUCCESS ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_year,
                    moveToNextActivity = shouldNavigate
                )

            // The three parts are joined with slashes, so date "05", month "11" and year "2018"
            // are checked as "05/11/2018"; each part already passed its own check above.
            validator.validateBirthDate("$date/$childMonth/$year") != ValidationResult.SUCCESS ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_dob,
                    moveToNextActivity = shouldNavigate
                )

            // eyeCheckAnswered starts out null, which counts as unanswered here. Once noEyeCheck
            // is true, the eye-check answer is no longer required.
            !noEyeCheck.get()!! && eyeCheckAnswered.get() != true ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_yes_no_eye_check,
                    moveToNextActivity = shouldNavigate
                )

            // Only eye-check option 1 demands years and month; both share the generic
            // action_required message.
            eyeCheckOption.get() == 1 && validator.isBlank(years) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            eyeCheckOption.get() == 1 && validator.isBlank(month) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            // Anything but true fails, so both an unanswered question (null) and option 2, which
            // sets false, stop here with the glasses yes/no message.
            wearsGlasses.get() != true ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.error_message_yes_no_eye_glass,
                    moveToNextActivity = shouldNavigate
                )

            glassesOption.get() == 1 && validator.isBlank(year_glasses) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            glassesOption.get() == 1 && validator.isBlank(month_glasses) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            // Reached only when every earlier check passed; with noEyeCheck true the form is valid
            // without the four lens values checked below.
            noEyeCheck.get()!! ->
                _formState.value = AddChildFormState(
                    isDataValid = true,
                    moveToNextActivity = shouldNavigate
                )

            // These four lens checks run only when noEyeCheck is false and the glasses option is
            // 1; any other option falls through to the valid else branch.
            glassesOption.get() == 1 &&
                    validator.isBlank(leftStart) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            glassesOption.get() == 1 &&
                    validator.isBlank(rightStart) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            glassesOption.get() == 1 &&
                    validator.isBlank(leftToday) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            glassesOption.get() == 1 &&
                    validator.isBlank(rightToday) ->
                _formState.value = AddChildFormState(
                    isDataValid = false,
                    error = R.string.action_required,
                    moveToNextActivity = shouldNavigate
                )

            else -> _formState.value =
                AddChildFormState(
                    isDataValid = true,
                    moveToNextActivity = shouldNavigate
                )

        }
    }

    fun observeAddChild(): LiveData<ApiResponse<DataEnvelope<ChildTutorial>>> {
        return addChildResult
    }

    /**
     * Passes the list position unchanged to the navigator's showMessage.
     */
    fun onTutorialSelected(position: Int) {
        navigator!!.showMessage(position)
    }

    /**
     * Stores the tab for binding and hides the progress indicator.
     */
    fun selectTab(index: Int) {
        selectedTab.set(index)
        navigator!!.setProgressVisible(false)
    }

    fun openSupport() {
        navigator!!.hideLoading()
    }

    /**
     * The reply arrives on observeAddChild, which shares the same lazy LiveData.
     */
    fun createChildProfile(postCreateChildProfile: PostCreateChildProfile) {
        addChildRepository.createChildProfile(postCreateChildProfile, addChildResult)
    }

    fun openHelp() {
        navigator!!.onSaveError()
    }

    fun openPrivacy() {
        navigator!!.clearForm()
    }

    /**
     * Delegates to the navigator's onSaveSuccess; no save request is made here.
     */
    fun closeScreen() {
        navigator!!.onSaveSuccess()
    }

    /**
     * The reply is posted to childProfileResult and read through observeChildProfile.
     */
    fun loadChildProfile(postGetProfile: PostGetChildProfile) {
        addChildRepository.getChildProfile(postGetProfile, childProfileResult)
    }

    fun observeChildProfile(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
        return childProfileResult
    }
}
