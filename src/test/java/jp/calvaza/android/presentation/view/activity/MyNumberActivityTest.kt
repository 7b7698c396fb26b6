/*
 * Checks the My Number card screens of MyNumberActivity, reached by launching ReceiveActivity with
 * the shokaiRenkeiMemberTorokuyoID extra. Each step is a fragment in content_fragment, and step
 * reads it, so the tests follow the flow by fragment type. receive can save the agreed and
 * tutorial-done flags first, which decides whether the agreement and tutorial screens come before
 * My Number. The server URL property is set before each launch and cleared after each test.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import app.injection2.NavigationEvent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.api.ApiServer
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher

/**
 * The My Number card screens, from ReceiveActivity with a member id as a push or link opens it, against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyNumberActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    /**
     * The cast throws if another activity is in front, so this is only used once MyNumberActivity
     * is showing.
     */
    private val activity get() = driver.activity as MyNumberActivity
    private fun step() = activity.supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    private fun receive(pastTheTutorial: Boolean) {
        if (pastTheTutorial) {
            // blockingAwait waits for both saves to finish, so the flags are stored before
            // ReceiveActivity is launched.
            app.applicationDataSource.saveIsAgreed().blockingAwait()
            app.applicationDataSource.saveIsCompletedTutorial().blockingAwait()
        }
        driver.launch(Intent(app, ReceiveActivity::class.java).putExtra("shokaiRenkeiMemberTorokuyoID", "M0001"))
        driver.deliverPushToken("push-token")
        driver.settle()
    }

    private fun enterPin(pin: String) {
        driver.type("myNumberInputEdit", pin)
        driver.click("myNumberInputNextButton")
        driver.settle()
    }

    @Test
    fun aNewInstallHandsTheMemberIdThroughTheTermsAndTutorialToMyNumber() {
        receive(pastTheTutorial = false)
        assertTrue(driver.activity is AgreementActivity)
        driver.click("checkBox")
        driver.settle()
        driver.click("button")
        driver.settle()
        assertTrue(driver.activity is TutorialActivity)
        driver.click("startButton")
        driver.settle()
        // The member id given to ReceiveActivity survives the agreement and tutorial screens and
        // is still in MyNumberActivity's intent.
        assertEquals("M0001", activity.intent.getStringExtra("shokaiRenkeiMemberTorokuyoID"))
        assertTrue(step() is MyNumberTermsFragment)
    }

    @Test
    fun pastTheTutorialTheTermsOpenAtOnceTheirOtherButtonSendsTheEncryptedMemberIdAndAgreeingGoesOn() {
        receive(pastTheTutorial = true)
        assertTrue(step() is MyNumberTermsFragment)

        driver.click("myNumberAgreementOutsideInputButton")
        driver.settle()
        // single fails unless exactly one intent went to another app, and the !! fails if it
        // carries no data URI.
        val page = driver.outside.single().data!!
        assertTrue(page.toString(), page.toString().startsWith(server.baseUrl() + "app/account/result?data="))
        // The data parameter is Base64 RSA ciphertext. Decrypting it with the PKCS#8 key from the
        // test resources must give exactly the query naming member M0001.
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(javaClass.getResourceAsStream("/keys/private.der")!!.readBytes()))
        val query = Cipher.getInstance("RSA/ECB/PKCS1PADDING").apply { init(Cipher.DECRYPT_MODE, key) }
            .doFinal(Base64.getDecoder().decode(page.getQueryParameter("data"))).toString(Charsets.UTF_8)
        assertEquals("appRiyouMemberTorokuyoID=M0001", query)

        driver.click("myNumberAgreementAgreeButton")
        driver.settle()
        assertTrue(step() is MyNumberInputFragment)
    }

    @Test
    fun thePinTakesFourDigitsAndACardEndsInTheLibrarysErrorAndBackToThePin() {
        receive(pastTheTutorial = true)
        driver.click("myNumberAgreementAgreeButton")
        driver.settle()
        val field = activity.findViewById<TextView>(R.id.myNumberInputEdit)
        // An empty PIN gives the required error and three digits give the length error, both on
        // the field itself. Four digits move on to the reader step.
        enterPin("")
        assertEquals(activity.getString(R.string.validation_my_number_input_edit_required), field.error)
        enterPin("123")
        assertEquals(activity.getString(R.string.validation_my_number_input_edit_length), field.error)
        enterPin("1234")
        assertTrue(step() is MyNumberReaderFragment)
        // Reader mode is on while the app waits for a card, and the check after the error dialog
        // expects it to be off again.
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        assertTrue(nfc.isInReaderMode)

        assertTrue(driver.card())
        val screen = driver.settle()
        // PadUtil decodes no command: the first one fails, and the library reports its basic-info error code.
        assertTrue(screen, screen.contains("dialog MyNumberErrorFragment:"))
        assertTrue(screen, screen.contains("券面事項入力補助署名検証エラー"))
        // button1 is the dialog's positive button. Pressing it goes back to the PIN step.
        driver.click("button1")
        driver.settle()
        assertTrue(step() is MyNumberInputFragment)
        assertFalse(nfc.isInReaderMode)
    }

    @Test
    fun aResultUnderTwentyHidesTheRegisterButton() {
        receive(pastTheTutorial = true)
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        fun read(yearsAgo: Int) {
            // The birthday is exactly the given number of years before today. At 19 the register
            // button is hidden; at 20 it is shown.
            val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo) }.time
            // What the reader screen hands on once a card is read.
            activity.navigateTo(NavigationEvent.ReaderResultDetail.Result("山田　太郎", "1", format.format(birthday)))
            driver.settle()
            assertTrue(step() is MyNumberResultFragment)
        }
        read(19)
        // The hidden button is expected to be INVISIBLE rather than GONE, while the button back to
        // the top stays visible.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.registrationButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toTopButton).visibility)
        // The second result replaces the first in content_fragment, so the visibility check reads
        // the new fragment's button.
        read(20)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.registrationButton).visibility)
    }
}
