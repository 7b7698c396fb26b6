/*
 * Sealed Action messages: singletons for refresh and clear, and data classes holding a flag, a QR
 * code size or a millisecond timer value.
 */
package api.request

import store.Action

sealed class QrCodeRequest : Action {

    object QrCodeRefresh : QrCodeRequest()
    
    data class ExpressFlgInput(val ExpressFlg: Boolean): QrCodeRequest()
    object QrCodeClear : QrCodeRequest()
    data class GetPointData(val qrCodeSize: Int): QrCodeRequest()
    data class TickQrCodeLifetime(val timerMilliseconds: Long): QrCodeRequest()
}
