/*
 * Wraps one page of lottery bundles together with the total page count. equals, hashCode and
 * toString all read the lateinit properties, so calling any of them before lotteryWinnerBookUrl
 * and lotteryBundles are assigned throws UninitializedPropertyAccessException.
 */
package jp.calvaza.android.data

class LotteryBundles {

  var totalPages: Long = 0
    private set
  /**
   * page and lotteryWinnerBookUrl have no public getter; they are used only by equals, hashCode
   * and toString.
   */
  private var page: Long = 0
  private lateinit var lotteryWinnerBookUrl: String
  lateinit var lotteryBundles: List<LotteryBundle>
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LotteryBundles) return false

    if (totalPages != other.totalPages) return false
    if (page != other.page) return false
    if (lotteryWinnerBookUrl != other.lotteryWinnerBookUrl) return false
    if (lotteryBundles != other.lotteryBundles) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalPages.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + lotteryWinnerBookUrl.hashCode()
    result = 31 * result + lotteryBundles.hashCode()
    return result
  }

  override fun toString(): String {
    return "LotteryBundles(totalPages=$totalPages, page=$page, lotteryWinnerBookUrl=$lotteryWinnerBookUrl, lotteryBundles=$lotteryBundles)"
  }

}
