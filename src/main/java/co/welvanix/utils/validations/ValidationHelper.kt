/*
 * Provides the low-level string checks that ValidationService uses for email, password, day, month
 * and full-date input. The pattern checks compile their regex on each call and require the whole
 * input to match. The length checks use fixed bounds of 8 and 20 characters.
 */
package co.welvanix.utils.validations

import java.util.regex.Matcher
import java.util.regex.Pattern

class ValidationHelper {
    /**
     * Email pattern: a local part of word and symbol characters, optionally dot-separated, then @,
     * one or more domain labels each ending in a dot, and a 2 to 6 letter final part; it is
     * matched case-insensitively.
     */
    private val emptyCheckPattern =
        "^[\\w!#\$%&'*+/=?`{|}~^'\"-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^'\"-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}\$"
    /**
     * The lookahead rejects input made of one repeated character, such as "aaaaaaaa"; otherwise
     * the input must be 8 to 20 characters from the allowed class.
     */
    private val passwordPattern =
        "^(?!^(.)\\1*\$)([a-zA-Z0-9\$&+,:;=?@#|'<>.^*(){}[\\\\]%!-_\\s]){8,20}\$"
    private val fullDatePattern =
        "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)"
    private val minLength =8
    private val maxLength =20

    fun isBlank(text: String): Boolean {
        return text.trim().isEmpty()
    }

    fun isEmailTooShort(email: String): Boolean {
        return email.trim().length<6
    }

    fun isValidDayMonthYearPattern(datePattern: String): Boolean {
        var tempDate = datePattern
        val pattern: Pattern
        val matcher: Matcher
        // This removes every 0 character, so "05" becomes "5" and then matches the 1 to 31 day
        // pattern.
        if (tempDate.startsWith("0")) {
            tempDate = tempDate.replace("0", "")
        }
        val DATE_PATTERN =
            "3[01]|[12][0-9]|[1-9]"
        pattern = Pattern.compile(DATE_PATTERN)

        matcher = pattern.matcher(tempDate)
        return if (matcher.matches()){
            return datePattern.trim { it <= ' ' }.isNotEmpty()
        }else false
    }


    fun isValidEmail(email: String): Boolean {
        val pattern = Pattern.compile(emptyCheckPattern, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return if (matcher.matches()) {
            return email.trim { it <= ' ' }.isNotEmpty()
        }else false
    }

    fun isValidMonth(datePattern: String): Boolean {
        var mMonth = datePattern
        val p: Pattern
        val m: Matcher
        // Same zero stripping as for days: "07" becomes "7" and then matches the 1 to 12 month
        // pattern.
        if (mMonth.startsWith("0")) {
            mMonth = mMonth.replace("0", "")
        }
        val DATE_FOR_MONTH = "1[0-2]|[1-9]"
        p = Pattern.compile(DATE_FOR_MONTH)

        m = p.matcher(mMonth)
        return if (m.matches()){
            return datePattern.trim { it <= ' ' }.isNotEmpty()
        }else false
    }

    fun isValidPassword(password: String): Boolean {
        val pattern = Pattern.compile(passwordPattern)
        val matcher = pattern.matcher(password)
        return if (matcher.matches()){
            return password.trim { it <= ' ' }.isNotEmpty() && password.length >= minLength
        }else false
    }

    fun isNonBlankPassword(password: String): Boolean {
        return password.trim { it <= ' ' }.isNotEmpty() && password.length >= minLength
    }

    fun isWithinMaxLength(s: String?): Boolean {
        return s != null && s.length <= maxLength
    }

    fun isAtLeastMinLength(s: String?): Boolean {
        return s != null && s.length >= minLength
    }

    fun isValidFullDate(date: String?): Boolean {
        /**
         * (0?[1-9]|[12][0-9]|3[01]): day from 1 to 31, leading zero optional
         * (0?[1-9]|1[012]): month from 1 to 12, leading zero optional
         * ((19|20)\\d\\d) : four-digit year such as 1967 or 2012
         */
        val patternFullDate = Pattern.compile(fullDatePattern)
        val matcherFullDate = patternFullDate.matcher(date)
        return if (matcherFullDate.matches()) {
            matcherFullDate.reset()
            if (matcherFullDate.find()) {
                // Groups 1 to 3 hold day, month and year; group 4 holds only the century prefix.
                val day = matcherFullDate.group(1)
                val month = matcherFullDate.group(2)
                val year = matcherFullDate.group(3).toInt()
                // Rejects day 31 in April, June, September or November. In February it rejects
                // days 30 and 31, and also 29 unless the year is divisible by 4: "29/2/2023"
                // fails, "29/02/2024" passes.
                !(day == "31" && (month == "4" || month == "6"
                        || month == "9" || month == "11"
                        || month == "04" || month == "06" || month == "09") ||
                        (month == "2" || month == "02") && (
                        if (year % 4 == 0) day == "30" || day == "31" else day == "29" || day == "30" || day == "31"))
            } else false
        } else false
    }
}
