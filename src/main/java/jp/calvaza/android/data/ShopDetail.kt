/*
 * Repeats the Shop fields and adds a zip code, business hours, business days and notes. Because id
 * is private, callers cannot read it, though equality and copy still compare it.
 */
package jp.calvaza.android.data

data class ShopDetail(
    private val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val zipCode: String,
    val businessHours: String?,
    val businessHoursNote: String?,
    val businessDays: List<Int>,
    val businessDaysNote: String?,
    val isJumbo: Boolean,
    val isNumbers: Boolean,
    val isPointCardMember: Boolean,
    val isAtm: Boolean,
    val serviceLotteryNote: String?,
    val tsnknShhrJogenkngkShbt: String?,
    val isCashless: Boolean
) {
}
