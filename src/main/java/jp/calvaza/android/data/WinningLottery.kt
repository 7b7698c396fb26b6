/*
 * Serializable record of a winning amount and count, whose private id still takes part in equals,
 * hashCode and serialization.
 */
package jp.calvaza.android.data

import java.io.Serializable

data class WinningLottery (
    /** ID */
    private val id: Long,
    /** 金額 */
    val winningPrice: Long,
    /** 枚数 */
    val count: Long
): Serializable
