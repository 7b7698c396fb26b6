/*
 * Immutable lottery point screen state; every field defaults to false or null, so a default
 * instance has nothing loaded and no error.
 */
package app.viewstate

import android.graphics.Bitmap
import mvi.ViewState
import jp.calvaza.android.data.Banners
import jp.calvaza.android.data.Points
import jp.calvaza.android.utils.MviError

data class LotteryPointViewState(
    val isInvalidQrCode: Boolean = false,
    val expressFlg: Boolean = false,
    val isSaveExpressFlg: Boolean = false,
    val point: Points? = null,
    val qrCode: Bitmap? = null,
    val banners: Banners? = null,
    val error: MviError? = null
) : ViewState {
    companion object {
        /**
         * Same as calling the constructor with no arguments; it returns a new instance on each
         * call.
         */
        fun empty() = LotteryPointViewState()
    }
}
