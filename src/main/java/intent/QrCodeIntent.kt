/*
 * Sealed QR code requests: initial and reload carry an Int size, ExpressFlgInput carries a
 * Boolean, and the other three are singletons.
 */
package intent

sealed class QrCodeIntent {
    data class InitialIntent(val qrCodeSize: Int) : QrCodeIntent()
    data class ReloadIntent(val qrCodeSize: Int) : QrCodeIntent()
    data class ExpressFlgInput(val ExpressFlg: Boolean) : QrCodeIntent()
    object ResetQrIntent : QrCodeIntent()
    object RetryQrIntent : QrCodeIntent()
    object ClearQrIntent : QrCodeIntent()
}
