package co.welvanix.ui.register

/**
 * Data validation state of the register form.
 */
data class RegistrationFormState(
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val countryNameError: Int? = null,
    val cityNameError: Int? = null,
    val emailError: Int? = null,
    val passwordError: Int? = null,
    val date: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
    val dob: Int? = null,
    val policy: Int? = null,
    val isDataValid: Boolean = false,
    val moveToNextActivity: Boolean = false
)
