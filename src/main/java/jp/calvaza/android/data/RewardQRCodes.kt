package jp.calvaza.android.data

/**
 * QRコードの情報クラス
 *
 * @property qrString QRコード文字列
 */
data class RewardQRCodes(
    val qrString: String
)
