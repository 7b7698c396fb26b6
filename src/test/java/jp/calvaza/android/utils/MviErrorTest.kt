/*
 * Checks the two ways MviError classifies a thrown error, setErrorInfo and create, using Retrofit
 * HttpExceptions whose JSON error body carries a message_id and message. setErrorInfo maps status
 * ranges to types and picks a title from the message id. create matches only exact statuses and
 * message ids. Non-HTTP exceptions are also checked.
 */
package jp.calvaza.android.utils

import android.app.Application
import jp.calvaza.android.R
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MviErrorTest {

    /**
     * The defaults keep the message id and message fixed, so a case varies only the status code
     * unless it passes its own.
     */
    private fun http(code: Int, messageId: String = "e.X", message: String = "m") = HttpException(
        Response.error<Any>(
            code,
            ResponseBody.create(MediaType.get("application/json"), """{"message_id":"$messageId","message":"$message"}""")
        )
    )

    @Test
    fun setErrorInfoMapsStatusesToTypesAndTitles() {
        val o8007 = MviError.setErrorInfo(http(400, "e.IS.O8007", "bad"))
        assertEquals(MviErrorType.Business, o8007.type)
        // The title follows the message id. At status 400, e.IS.O8007 gives other_network, while
        // the default id gives error_title_other.
        assertEquals(R.string.error_title_other_network, o8007.titleId)
        assertEquals("e.IS.O8007", o8007.messageId)
        assertEquals("bad", o8007.message)
        assertEquals(R.string.error_title_other, MviError.setErrorInfo(http(400)).titleId)
        // 401 and 403 map to different token-expiry types: refresh token and access token
        // respectively.
        assertEquals(MviErrorType.ExpiredRefreshToken, MviError.setErrorInfo(http(401)).type)
        assertEquals(MviErrorType.ExpiredAccessToken, MviError.setErrorInfo(http(403)).type)
        assertEquals(MviErrorType.Business, MviError.setErrorInfo(http(404)).type)
        // only 400-409 are business errors
        assertEquals(MviErrorType.Unexpected, MviError.setErrorInfo(http(429)).type)
        assertEquals(MviErrorType.Maintenance, MviError.setErrorInfo(http(503)).type)
        assertEquals(MviErrorType.System, MviError.setErrorInfo(http(500)).type)
        assertEquals(MviErrorType.Unexpected, MviError.setErrorInfo(IllegalStateException()).type)
    }

    @Test
    fun createMatchesExactStatusesOnly() {
        // create calls a plain 400 Other and only 400 with e.IS.O8007 Business. 404 stays Other,
        // unlike in setErrorInfo.
        assertEquals(MviErrorType.Other, MviError.create(http(400)).type)
        assertEquals(MviErrorType.Business, MviError.create(http(400, "e.IS.O8007")).type)
        assertEquals(MviErrorType.Other, MviError.create(http(404)).type)
        assertEquals(MviErrorType.Maintenance, MviError.create(http(503)).type)
        // A non-HTTP exception keeps its own message.
        assertEquals("boom", MviError.create(IllegalStateException("boom")).message)
    }
}
