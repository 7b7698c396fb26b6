/*
 * Checks ValidateUtil's length and character rules for card inputs and PINs with pairs of accepted
 * and rejected strings. Each rejected string changes one thing from an accepted one, such as its
 * length or a single non-digit.
 */
package jp.co.renriza.mnb.card.access.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidateUtilTest {

    @Test
    fun cardInputsNeedTheirLengthAndDigitsOnly() {
        // Twelve digits pass. Eleven digits, or twelve characters with a letter, fail.
        assertTrue(ValidateUtil.isValidateMyNumber("123456789012"))
        assertFalse(ValidateUtil.isValidateMyNumber("12345678901"))
        assertFalse(ValidateUtil.isValidateMyNumber("12345678901a"))
        // Six digits pass for a birthday, but eight fail.
        assertTrue(ValidateUtil.isValidateBirthday("900131"))
        assertFalse(ValidateUtil.isValidateBirthday("19900131"))
        assertTrue(ValidateUtil.isValidateExYear("2030"))
        // A letter among digits fails, and so does an empty code.
        assertFalse(ValidateUtil.isValidateSecCode("12a4"))
        assertFalse(ValidateUtil.isValidateSecCode(""))
    }

    @Test
    fun pinsFollowTheCertificateRules() {
        // Four digits pass and five fail for the user certificate PIN.
        assertTrue(ValidateUtil.isValidateUserCertPin("1234"))
        assertFalse(ValidateUtil.isValidateUserCertPin("12345"))
        // The signature PIN accepts letters and digits from 6 to 16 characters. For example, 5
        // characters ("ABC12") and 17 characters both fail.
        assertFalse(ValidateUtil.isValidateSigCertPin("ABC12"))
        assertTrue(ValidateUtil.isValidateSigCertPin("ABC123"))
        assertTrue(ValidateUtil.isValidateSigCertPin("A".repeat(16)))
        assertFalse(ValidateUtil.isValidateSigCertPin("A".repeat(17)))
        assertTrue(ValidateUtil.isValidateCardInfoInputSupportPin("0000"))
    }
}
