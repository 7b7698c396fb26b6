/*
 * Holds one purchased lottery bundle as read-only, mostly nullable properties, plus helpers that
 * compare bundles and total their winnings. equals and hashCode cover all 22 properties, so two
 * bundles are equal only when every value matches. The equalsId helpers match on identity alone:
 * the group id for cooperative bundles, or id plus detailId otherwise. totalWinningPrice
 * multiplies each winning entry's winningPrice by its count and sums the results, so entries of
 * 300 with count 2 and 10000 with count 1 give 10600. totalWinningPrice and winningCount stay null
 * when winningLotteries is null.
 */
package jp.calvaza.android.data

import app.lottery.model.LotteryIds
import java.io.Serializable

/**
 * Java serialization of a bundle with a non-null winningLotteries works only if that list and its
 * WinningLottery elements are serializable as well.
 */
class LotteryBundle : Serializable {

  /**
   * Every property has a private setter, so code outside this class can read it but never assign
   * it; id is the one non-null numeric key and starts at 0.
   */
  var id: Long = 0
    private set
  var detailId: Long? = null
    private set
  var cooperativeGroupId: Long? = null
    private set
  var isCooperative: Boolean = false
    private set
  var dividendTotalPrice: Long? = null
    private set
  var dividendRatio: String? = null
    private set
  var cooperativeGroupUrl: String? = null
    private set
  var isGift: Boolean? = null
    private set
  var giftCardUrl: String? = null
    private set
  var type: String? = null
    private set
  var detailType: String? = null
    private set
  var lotteryBundleStatus: String? = null
    private set
  var saleBlockName: String? = null
    private set
  var nameAlias: String? = null
    private set
  var serialNumber: String? = null
    private set
  var logoUrl: String? = null
    private set
  var thumbnailUrl: String? = null
    private set
  var drawingDate: String? = null
    private set
  var daysLeft: Long? = null
    private set
  var purchasedCounts: Long? = null
    private set
  /**
   * Null and an empty list give different results in the helpers below: null yields a null total,
   * while an empty list yields 0.
   */
  var winningLotteries: List<WinningLottery>? = null
    private set
  var confirmationEndDate: String? = null
    private set

  /**
   * Checks the 22 properties in turn and returns at the first mismatch; winningLotteries uses list
   * equality, so both element order and each element's equals matter.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LotteryBundle) return false

    if (id != other.id) return false
    if (detailId != other.detailId) return false
    if (cooperativeGroupId != other.cooperativeGroupId) return false
    if (isCooperative != other.isCooperative) return false
    if (dividendTotalPrice != other.dividendTotalPrice) return false
    if (dividendRatio != other.dividendRatio) return false
    if (cooperativeGroupUrl != other.cooperativeGroupUrl) return false
    if (isGift != other.isGift) return false
    if (giftCardUrl != other.giftCardUrl) return false
    if (type != other.type) return false
    if (detailType != other.detailType) return false
    if (lotteryBundleStatus != other.lotteryBundleStatus) return false
    if (saleBlockName != other.saleBlockName) return false
    if (nameAlias != other.nameAlias) return false
    if (serialNumber != other.serialNumber) return false
    if (logoUrl != other.logoUrl) return false
    if (thumbnailUrl != other.thumbnailUrl) return false
    if (drawingDate != other.drawingDate) return false
    if (daysLeft != other.daysLeft) return false
    if (purchasedCounts != other.purchasedCounts) return false
    if (winningLotteries != other.winningLotteries) return false
    if (confirmationEndDate != other.confirmationEndDate) return false

    return true
  }

  /**
   * Combines the same properties that equals compares, multiplying by 31 at each step, adding 0
   * for null and 1 or 0 for isCooperative, so equal bundles always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (detailId?.hashCode() ?: 0)
    result = 31 * result + (cooperativeGroupId?.hashCode() ?: 0)
    result = 31 * result + (if (isCooperative) 1 else 0)
    result = 31 * result + (dividendTotalPrice?.hashCode() ?: 0)
    result = 31 * result + (dividendRatio?.hashCode() ?: 0)
    result = 31 * result + (cooperativeGroupUrl?.hashCode() ?: 0)
    result = 31 * result + (isGift?.hashCode() ?: 0)
    result = 31 * result + (giftCardUrl?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (detailType?.hashCode() ?: 0)
    result = 31 * result + (lotteryBundleStatus?.hashCode() ?: 0)
    result = 31 * result + (saleBlockName?.hashCode() ?: 0)
    result = 31 * result + (nameAlias?.hashCode() ?: 0)
    result = 31 * result + (serialNumber?.hashCode() ?: 0)
    result = 31 * result + (logoUrl?.hashCode() ?: 0)
    result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
    result = 31 * result + (drawingDate?.hashCode() ?: 0)
    result = 31 * result + (daysLeft?.hashCode() ?: 0)
    result = 31 * result + (purchasedCounts?.hashCode() ?: 0)
    result = 31 * result + (winningLotteries?.hashCode() ?: 0)
    result = 31 * result + (confirmationEndDate?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LotteryBundle(id=$id, detailId=$detailId, cooperativeGroupId=$cooperativeGroupId, isCooperative=$isCooperative, dividendTotalPrice=$dividendTotalPrice, dividendRatio=$dividendRatio, cooperativeGroupUrl=$cooperativeGroupUrl, isGift=$isGift, giftCardUrl=$giftCardUrl, type=$type, detailType=$detailType, lotteryBundleStatus=$lotteryBundleStatus, saleBlockName=$saleBlockName, nameAlias=$nameAlias, serialNumber=$serialNumber, logoUrl=$logoUrl, thumbnailUrl=$thumbnailUrl, drawingDate=$drawingDate, daysLeft=$daysLeft, purchasedCounts=$purchasedCounts, winningLotteries=$winningLotteries, confirmationEndDate=$confirmationEndDate)"
  }

}

/**
 * 引数のLotteryBundleと自身のLotteryBundleが同一かチェックする
 * @return 同一であればtrue
 */
fun LotteryBundle.equalsId(it: LotteryBundle): Boolean {
    // A cooperative bundle never matches a plain one. Two cooperative bundles match on
    // cooperativeGroupId alone, even with different ids, and two null group ids count as a match.
    // Two plain bundles need equal id and equal detailId, and a null detailId matches only another
    // null.
    return when {
        isCooperative != it.isCooperative -> false
        isCooperative -> cooperativeGroupId == it.cooperativeGroupId
        else -> id == it.id && detailId == it.detailId
    }
}

/**
 * 当せん金合計を返す
 * @return 当せん金合計金額
 */
fun LotteryBundle.totalWinningPrice(): Long? =
    winningLotteries?.sumOf { (it.winningPrice * it.count).toLong() }

/**
 * 当せん数を返す
 * @return 当せん数
 */
fun LotteryBundle.winningCount(): Long? =
    winningLotteries?.sumOf {
        // Adds up the count of every entry, so counts of 2 and 1 give 3; an empty list gives 0.
        it.count.toLong()
    }

/**
 * 引数のLotteryIdsと自身のLotteryBundleが同一かチェックする
 */
infix fun LotteryBundle.equalsId(it: LotteryIds): Boolean {
    // Counts a LotteryIds as cooperative when getGroupId() is non-null, then applies the same
    // rules as the overload above. Because it is infix, it can be written as bundle equalsId ids.
    return when {
        isCooperative != (it.getGroupId() != null) -> false
        isCooperative -> cooperativeGroupId == it.getGroupId()
        else -> id == it.getLotteryId() && detailId == it.getDetailId()
    }
}
