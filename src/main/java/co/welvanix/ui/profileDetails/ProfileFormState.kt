package co.welvanix.ui.profileDetails

/**
 * Data validation state of the Profile form.
 */
data class ProfileFormState(
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val countryNameError: Int? = null,
    val cityNameError: Int? = null,
    val isDataValid: Boolean = false
)
