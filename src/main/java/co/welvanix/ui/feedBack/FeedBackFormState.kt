/*
 * Carries the feedback form's validity, with rating holding an error message resource when the
 * form is invalid.
 */
package co.welvanix.ui.feedBack

data class FeedBackFormState(val isDataValid: Boolean = false,
                             val category: Int? = null,
                             val rating: Int? = null,
                             val feedBack: Int? = null)
