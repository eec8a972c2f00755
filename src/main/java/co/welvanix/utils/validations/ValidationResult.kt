/*
 * Outcomes returned by ValidationService: SUCCESS, or an error or empty kind for each field.
 */
package co.welvanix.utils.validations

enum class ValidationResult {
    SUCCESS, ERROR_EMAIL, ERROR_PASSWORD, ERROR_DATE, EMPTY_DATE, EMPTY_EMAIL, EMPTY_PASSWORD
}
