/*
 * Holds login form validation output: optional error string ids and a validity flag.
 */
package co.welvanix.ui.login

data class LoginFormState(val emailError: Int? = null,
                          val passwordError: Int? = null,
                          val isDataValid: Boolean = false)
