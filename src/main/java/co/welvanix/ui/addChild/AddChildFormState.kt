package co.welvanix.ui.addChild

/**
 * Data validation state of the add child form.
 */
data class AddChildFormState(
    val isDataValid: Boolean = false,
    val error: Int? = null,

    val lastNameError: Int? = null,
    val DOBError: Int? = null,
    val genderError: Int? = null,
    val eyeCheckError: Int? = null,
    val wearGlassError: Int? = null,
    val informationError: Int? = null,
    val lastEyeCheckYearError: Int? = null,
    val lastEyeCheckMonthError: Int? = null,
    val wearGlassYearError: Int? = null,
    val wearGlassMonthError: Int? = null,
    val leftEyeBeforeDegreeError: Int? = null,
    val rightEyeBeforeDegreeError: Int? = null,
    val leftEyeTodayDegreeError: Int? = null,
    val rightEyeTodayDegreeError: Int? = null,

    val moveToNextActivity: Boolean = false
)
