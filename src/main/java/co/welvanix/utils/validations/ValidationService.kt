/*
 * Maps raw form strings to a ValidationResult by delegating to ValidationHelper. Most validators
 * check for blank input first, so empty fields get their own EMPTY_ result before any format
 * check. The date, month, year and birth-date validators share EMPTY_DATE and ERROR_DATE.
 */
package co.welvanix.utils.validations

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

class ValidationService(private var validationHelper: ValidationHelper) {

    fun isBlank(text: String): Boolean {
        return validationHelper.isBlank(text)
    }

    @SuppressLint("SimpleDateFormat")
    private fun isBeforeToday(date: String): Boolean {
        // Parses to midnight of that day in the default time zone, so a date of today already
        // counts as before now.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val orderDate: Date = sdf.parse(date)
        return System.currentTimeMillis() > orderDate.time
    }

    fun validateDate(date: String): ValidationResult {
        return if (!validationHelper.isBlank(date)) {
            if (validationHelper.isValidDayMonthYearPattern(date)) {
                ValidationResult.SUCCESS
            } else ValidationResult.ERROR_DATE
        } else {
            ValidationResult.EMPTY_DATE
        }
    }

    fun validateEmail(email: String): ValidationResult {
        return if (!validationHelper.isBlank(email)) {
            // Non-blank input under six trimmed characters is reported as ERROR_EMAIL, not as
            // empty.
            if(!validationHelper.isEmailTooShort(email)) {
                if (validationHelper.isValidEmail(email)) {
                    ValidationResult.SUCCESS
                } else ValidationResult.ERROR_EMAIL
            }else ValidationResult.ERROR_EMAIL
        } else {
            ValidationResult.EMPTY_EMAIL
        }
    }

    fun validateMonth(date: String): ValidationResult {
        return if (!validationHelper.isBlank(date)) {
            if (validationHelper.isValidMonth(date)) {
                ValidationResult.SUCCESS
            } else ValidationResult.ERROR_DATE
        } else {
            ValidationResult.EMPTY_DATE
        }
    }

    fun validatePassword(password: String): ValidationResult {
        return if (!validationHelper.isBlank(password)) {
            // Requires only a non-blank value of at least 8 characters; the character pattern and
            // the 20-character cap apply only in validatePasswordStrength.
            if (validationHelper.isNonBlankPassword(password)) {
                ValidationResult.SUCCESS
            } else ValidationResult.ERROR_PASSWORD
        } else {
            ValidationResult.EMPTY_PASSWORD
        }
    }

    fun validatePasswordStrength(password: String): ValidationResult {
        return if (!validationHelper.isBlank(password)) {
            // Each failing step gives ERROR_PASSWORD, e.g. a 21-character password stops at the
            // max-length check.
            if (validationHelper.isAtLeastMinLength(password)) {
                if (validationHelper.isWithinMaxLength(password)) {
                    if (validationHelper.isValidPassword(password)) {
                        ValidationResult.SUCCESS
                    } else ValidationResult.ERROR_PASSWORD
                } else ValidationResult.ERROR_PASSWORD
            } else ValidationResult.ERROR_PASSWORD
        } else {
            ValidationResult.EMPTY_PASSWORD
        }
    }

    fun validateYear(date: String): ValidationResult {
        // Any non-blank string of four or more characters passes, while "199" gives EMPTY_DATE.
        return if (!validationHelper.isBlank(date) && date.length >= 4) {
            ValidationResult.SUCCESS
        } else ValidationResult.EMPTY_DATE
    }

    fun validateBirthDate(date: String): ValidationResult{
        // isValidFullDate runs first and short-circuits, so isBeforeToday parses only strings
        // already matching dd/MM/yyyy; any failure returns EMPTY_DATE.
        return if (validationHelper.isValidFullDate(date) && isBeforeToday(date)){
            ValidationResult.SUCCESS
        } else ValidationResult.EMPTY_DATE
    }
}
