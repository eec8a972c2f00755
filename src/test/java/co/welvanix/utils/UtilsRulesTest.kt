/*
 * Checks the form validations through one ValidationService built on a ValidationHelper, with each
 * test feeding boundary inputs and comparing the ValidationResult code returned.
 */
package co.welvanix.utils

import co.welvanix.utils.validations.ValidationHelper
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules screens rest on: the form validations. */
class UtilsRulesTest {

    private val validation = ValidationService(ValidationHelper())

    @Test
    fun passwordMustBe8To20CharactersAndNotOneRepeatedCharacter() {
        // The password cases pin the length bounds: 8 characters pass, while 7 and 21 characters
        // give ERROR_PASSWORD.
        assertEquals(ValidationResult.SUCCESS, validation.validatePasswordStrength("abcd1234"))
        assertEquals(ValidationResult.ERROR_PASSWORD, validation.validatePasswordStrength("abc1234"))
        assertEquals(ValidationResult.ERROR_PASSWORD, validation.validatePasswordStrength("abe0c7aaa803642ef48a3"))
        // Eight copies of one character are long enough but still give ERROR_PASSWORD, so length
        // alone does not pass.
        assertEquals(ValidationResult.ERROR_PASSWORD, validation.validatePasswordStrength("aaaaaaaa"))
        // Whitespace-only input counts as empty and gives EMPTY_PASSWORD, not ERROR_PASSWORD.
        assertEquals(ValidationResult.EMPTY_PASSWORD, validation.validatePasswordStrength("  "))
    }

    @Test
    fun emailNeedsADomainAndSixCharacters() {
        assertEquals(ValidationResult.SUCCESS, validation.validateEmail("ann@example.com"))
        assertEquals(ValidationResult.ERROR_EMAIL, validation.validateEmail("ann@example"))
        assertEquals(ValidationResult.ERROR_EMAIL, validation.validateEmail("a@b.c"))
        assertEquals(ValidationResult.EMPTY_EMAIL, validation.validateEmail(""))
    }

    @Test
    fun birthDateMustBeARealPastDate() {
        // A real leap day passes, while 29 February of a non-leap year and 31 April fail;
        // impossible and future dates alike give EMPTY_DATE rather than a code of their own, and
        // the 2099 case holds only while today is earlier.
        assertEquals(ValidationResult.SUCCESS, validation.validateBirthDate("29/02/2020"))
        assertEquals(ValidationResult.EMPTY_DATE, validation.validateBirthDate("29/02/2021"))
        assertEquals(ValidationResult.EMPTY_DATE, validation.validateBirthDate("31/04/2015"))
        assertEquals(ValidationResult.EMPTY_DATE, validation.validateBirthDate("01/01/2099"))
    }
}
