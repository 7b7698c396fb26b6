package app.state

import android.graphics.Bitmap
import core.Outcome
import jp.calvaza.android.data.Points

/**
 * Result for operations regarding Express API.
 */
sealed class ExpressResult : Outcome {

    /**
     * The latest get points state (idle state)
     */
    object Idle : ExpressResult()

    /**
     * Save the express flag
     */
    data class SaveExpressFlag(val isSaveExpressFlag: Boolean, val expressFlag: Boolean) :
        ExpressResult()

    /**
     * Outcome of loading points and the express flag
     */
    sealed class Outcome : ExpressResult() {

        /**
         * The latest state (idle state)
         */
        object Idle : Outcome()

        /**
         * Success get points and QR code bitmap
         */
        data class Success(val points: Points, val qrCodeBitmap: Bitmap) : Outcome()

        /**
         * Failure makes error
         */
        data class Failure(val error: Throwable) : Outcome()

        /**
         * Load flag
         */
        data class LoadExpressFlag(val expressFlag: Boolean) : Outcome()
    }
}
