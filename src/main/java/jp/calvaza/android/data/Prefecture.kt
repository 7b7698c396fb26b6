/*
 * Holds an id and a name; lotteryRegion is private, yet data-class equality and copy still use it.
 */
package jp.calvaza.android.data

data class Prefecture(
    val id: String,
    val name: String,
    private val lotteryRegion: String
) {
}
