/*
 * Holds the detail of one lottery bundle with its individual lotteries, plus a count helper.
 * Unlike LotteryBundle, most properties here are lateinit and non-null, purchasedCounts is an Int,
 * and the dividend and gift values default to 0 and false instead of null. equals, hashCode and
 * toString read every lateinit property, so each one must be assigned before these methods are
 * called, or an UninitializedPropertyAccessException is thrown.
 */
package jp.calvaza.android.data

class LotteryBundlesDetail {

  var id: Long = 0
    private set
  /**
   * A lateinit property with a private setter: reading it before it is assigned throws, and only
   * this class can assign it.
   */
  lateinit var lotteryWinnerBookUrl: String
    private set
  lateinit var type: String
    private set
  lateinit var detailType: String
    private set
  /**
   * saleBlockName, thumbnailUrl and confirmationEndDate are the only nullable properties; equals
   * treats two nulls as equal, and hashCode counts a null as 0.
   */
  var saleBlockName: String? = null
    private set
  lateinit var nameAlias: String
    private set
  lateinit var serialNumber: String
    private set
  lateinit var logoUrl: String
    private set
  var thumbnailUrl: String? = null
    private set
  lateinit var drawingDate: String
    private set
  var confirmationEndDate: String? = null
    private set
  var purchasedCounts: Int = 0
    private set
  lateinit var lotteries: List<Lottery>
    private set
  var detailId: Long = 0
    private set
  var isGift: Boolean = false
    private set
  lateinit var giftCardUrl: String
    private set
  var dividendTotalPrice: Long = 0
    private set
  lateinit var dividendRatio: String
    private set
  lateinit var cooperativeGroupUrl: String
    private set

  /**
   * Compares all 19 properties in declaration order and returns false at the first difference;
   * lotteries uses list equality, so element order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LotteryBundlesDetail) return false

    if (id != other.id) return false
    if (lotteryWinnerBookUrl != other.lotteryWinnerBookUrl) return false
    if (type != other.type) return false
    if (detailType != other.detailType) return false
    if (saleBlockName != other.saleBlockName) return false
    if (nameAlias != other.nameAlias) return false
    if (serialNumber != other.serialNumber) return false
    if (logoUrl != other.logoUrl) return false
    if (thumbnailUrl != other.thumbnailUrl) return false
    if (drawingDate != other.drawingDate) return false
    if (confirmationEndDate != other.confirmationEndDate) return false
    if (purchasedCounts != other.purchasedCounts) return false
    if (lotteries != other.lotteries) return false
    if (detailId != other.detailId) return false
    if (isGift != other.isGift) return false
    if (giftCardUrl != other.giftCardUrl) return false
    if (dividendTotalPrice != other.dividendTotalPrice) return false
    if (dividendRatio != other.dividendRatio) return false
    if (cooperativeGroupUrl != other.cooperativeGroupUrl) return false

    return true
  }

  /**
   * Combines the same 19 properties that equals compares, multiplying by 31 at each step; isGift
   * adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + lotteryWinnerBookUrl.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + detailType.hashCode()
    result = 31 * result + (saleBlockName?.hashCode() ?: 0)
    result = 31 * result + nameAlias.hashCode()
    result = 31 * result + serialNumber.hashCode()
    result = 31 * result + logoUrl.hashCode()
    result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
    result = 31 * result + drawingDate.hashCode()
    result = 31 * result + (confirmationEndDate?.hashCode() ?: 0)
    result = 31 * result + purchasedCounts.hashCode()
    result = 31 * result + lotteries.hashCode()
    result = 31 * result + detailId.hashCode()
    result = 31 * result + (if (isGift) 1 else 0)
    result = 31 * result + giftCardUrl.hashCode()
    result = 31 * result + dividendTotalPrice.hashCode()
    result = 31 * result + dividendRatio.hashCode()
    result = 31 * result + cooperativeGroupUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "LotteryBundlesDetail(id=$id, lotteryWinnerBookUrl=$lotteryWinnerBookUrl, type=$type, detailType=$detailType, saleBlockName=$saleBlockName, nameAlias=$nameAlias, serialNumber=$serialNumber, logoUrl=$logoUrl, thumbnailUrl=$thumbnailUrl, drawingDate=$drawingDate, confirmationEndDate=$confirmationEndDate, purchasedCounts=$purchasedCounts, lotteries=$lotteries, detailId=$detailId, isGift=$isGift, giftCardUrl=$giftCardUrl, dividendTotalPrice=$dividendTotalPrice, dividendRatio=$dividendRatio, cooperativeGroupUrl=$cooperativeGroupUrl)"
  }

}

/**
 * 枚数の合計を返す。合計が0の場合はくじの件数を返す
 */
fun LotteryBundlesDetail.count(): Int = with(lotteries) {
        // Sums count over all lotteries and uses the number of entries instead when that sum is 0.
        // Counts of 3 and 2 give 5, two entries with count 0 each give 2, and an empty list gives
        // 0. When the sum is non-zero, it is calculated twice.
        if (sumOf { it.count } != 0) sumOf { it.count } else size
    }
