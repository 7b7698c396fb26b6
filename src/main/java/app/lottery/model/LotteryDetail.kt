/*
 * Holds one purchased lottery entry as a Parcelable value whose private fields are read through
 * getters, and only isConfirmed can change after construction, through setConfirmed. The is*
 * predicates classify the entry from type and, for Numbers games, from orderType compared with
 * BetMethod codes. The match helpers index winningNumber, bonusNumber and numbersNumber by
 * position, so callers must pass targets that exist in those lists.
 */
package app.lottery.model

import android.annotation.SuppressLint
import android.os.Parcelable
import jp.calvaza.android.data.LotteryBundleType
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LotteryDetail(
    private val id: Int,
    private val purchasedType: String,
    private val winningPrice: Long,
    private val winningRank: String,
    private val unit: String,
    private val set: String,
    private val jumboNumber: String,
    private val type: LotteryBundleType,
    private val serialNumber: String,
    private val saleBlockName: String,
    private val nameAlias: String,
    private val orderType: String?,
    private val winningNumber: List<Int>,
    private val bonusNumber: List<Int>,
    private val numbersNumber: List<Int>,
    private val count: Int,
    private val isQuickPick: Boolean,
    private val thumbnailUrl: String?,
    private var isConfirmed: Boolean,
    private val index: Int,
    private val playSequence: Int?,
    private val referenceId: String?,
    private val gamePlayDate: String?,
    private val isBulkResult: Boolean?,
) : Parcelable {

    fun getWinningRank(): String = winningRank

    fun getIsBulkResult(): Boolean? = isBulkResult

    /**
     * Because isConfirmed is a constructor property, the generated equals and hashCode include it,
     * so calling setConfirmed changes both.
     */
    fun isConfirmed(): Boolean = isConfirmed

    fun isLoto(): Boolean = isMiniLoto() || isLoto6() || isLoto7()

    fun isLoto6(): Boolean = type == LotteryBundleType.Loto6

    fun isLoto7(): Boolean = type == LotteryBundleType.Loto7

    fun isMiniLoto(): Boolean = type == LotteryBundleType.MiniLoto

    /**
     * True for the three Loto types, Numbers3, Numbers4, KisekaeQoo and Bingo5; every other type
     * gives false.
     */
    fun isStandardType(): Boolean {
        return isLoto() || isNumbers() || type == LotteryBundleType.KisekaeQoo || type == LotteryBundleType.Bingo5
    }

    fun isNumbers(): Boolean = isNumbers3() || isNumbers4()

    fun isNumbers3(): Boolean = type == LotteryBundleType.Numbers3

    fun isNumbers4(): Boolean = type == LotteryBundleType.Numbers4

    /**
     * A null orderType never equals a code, so it yields false; for example Numbers4 with
     * orderType "5" is mini here, and with "1" is straight in the next check.
     */
    fun isNumbersMini(): Boolean = isNumbers() && orderType == BetMethod.Mini.getCode()

    fun isNumbersStraight(): Boolean = isNumbers() && orderType == BetMethod.Straight.getCode()

    fun isQuickPick(): Boolean = isQuickPick

    /**
     * Zero and negative prices both count as no win.
     */
    fun hasWinningPrice(): Boolean = winningPrice > 0

    // Compares a picked number with the winning number one position further on
    fun matchesOffset(target: Int): Boolean {
        // Target 0 checks winningNumber[1] against numbersNumber[0]; any other target, not only 1,
        // checks winningNumber[2] against numbersNumber[1], so winningNumber needs three entries
        // and numbersNumber two.
        return if (target == 0) {
            winningNumber[1] == numbersNumber[0]
        } else {
            winningNumber[2] == numbersNumber[1]
        }
    }

    fun matchesAt(target: Int): Boolean {
        // Same-position check; a target past the end of either list throws
        // IndexOutOfBoundsException.
        return winningNumber[target] == numbersNumber[target]
    }

    /**
     * Tests whether the picked number at target appears anywhere in bonusNumber; isWinningHit does
     * the same against winningNumber.
     */
    fun isBonusHit(target: Int): Boolean = numbersNumber[target] in bonusNumber

    fun isWinningHit(target: Int): Boolean = numbersNumber[target] in winningNumber

    fun getBonusNumber(): List<Int> = bonusNumber

    fun getCount(): Int = count

    fun getGamePlayDate(): String? = gamePlayDate

    fun getId(): Int = id

    fun getIndex(): Int = index

    fun getJumboNumber(): String = jumboNumber

    fun getNameAlias(): String = nameAlias

    fun getNumbersNumber(): List<Int> = numbersNumber

    fun getOrderType(): String? = orderType

    fun getPlaySequence(): Int? = playSequence

    fun getNumberOne(): Int = numbersNumber[0]

    /**
     * Needs at least four picked numbers, otherwise it throws.
     */
    fun getNumberFour(): Int = numbersNumber[3]

    fun getNumberTwo(): Int = numbersNumber[1]

    fun getNumberThree(): Int = numbersNumber[2]

    fun getPurchasedType(): String = purchasedType

    fun getReferenceId(): String? = referenceId

    fun getSaleBlockName(): String = saleBlockName

    fun getSerialNumber(): String = serialNumber

    fun getSet(): String = set

    fun getThumbnailUrl(): String? = thumbnailUrl

    fun getType(): LotteryBundleType = type

    fun getUnit(): String = unit

    fun getWinningNumber(): List<Int> = winningNumber

    fun getWinningPrice(): Long = winningPrice

    fun setConfirmed(s: Boolean) {
       isConfirmed = s
    }

    /**
     * Replaces the generated toString with the label LotteryDetailModel; fields are listed by
     * hand, so a new property shows up only if added here.
     */
    override fun toString(): String {
        return "LotteryDetailModel(id=$id, purchasedType=$purchasedType, winningPrice=$winningPrice, " +
            "winningRank=$winningRank, unit=$unit, set=$set, jumboNumber=$jumboNumber, type=$type, " +
            "serialNumber=$serialNumber, saleBlockName=$saleBlockName, nameAlias=$nameAlias, " +
            "orderType=$orderType, winningNumber=$winningNumber, bonusNumber=$bonusNumber, " +
            "numbersNumber=$numbersNumber, count=$count, isQuickPick=$isQuickPick, " +
            "thumbnailUrl=$thumbnailUrl, isConfirmed=$isConfirmed, index=$index, " +
            "playSequence=$playSequence, referenceId=$referenceId, gamePlayDate=$gamePlayDate, " +
            "isBulkResult=$isBulkResult)"
    }
}
