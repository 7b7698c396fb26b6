/*
 * Describes one shop with its coordinates, address and boolean service flags;
 * tsnknShhrJogenkngkShbt is the only field that may be null.
 */
package jp.calvaza.android.data

data class Shop(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val isJumbo: Boolean,
    val isNumbers: Boolean,
    val isPointCardMember: Boolean,
    val isAtm: Boolean,
    val tsnknShhrJogenkngkShbt: String?,
    val isCashless: Boolean
)
