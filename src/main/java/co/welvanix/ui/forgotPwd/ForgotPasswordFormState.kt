package co.welvanix.ui.forgotPwd

import androidx.annotation.StringRes

/**
 * Data validation state of the ForgotPassword form.
 */
data class ForgotPasswordFormState(
        @StringRes val emailError: Int? = null,
        val isDataValid: Boolean = false
)
