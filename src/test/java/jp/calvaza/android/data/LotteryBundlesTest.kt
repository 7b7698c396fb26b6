/*
 * Checks that a snake_case bundle-list reply parses through the app's Gson into LotteryBundles. It
 * also checks that winning totals are summed from winning_lotteries, and how bundles and
 * LotteryIds match through equalsId. One reply holds a single bundle and a cooperative one, and
 * each test parses it afresh.
 */
package jp.calvaza.android.data

import app.lottery.model.LotteryIds
import jp.calvaza.android.utils.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LotteryBundlesTest {

    /**
     * The cooperative bundle has no detail_id and no winning_lotteries. The null totals and the
     * matching checks below rely on this.
     */
    private val reply = """
        {"total_pages": 3, "page": 1, "lottery_winner_book_url": "https://example.test/book",
         "lottery_bundles": [
           {"id": 10, "detail_id": 100, "is_cooperative": false, "type": "11",
            "purchased_counts": 20,
            "winning_lotteries": [{"id": 1, "winning_price": 3000, "count": 2},
                                  {"id": 2, "winning_price": 300, "count": 5}]},
           {"id": 11, "cooperative_group_id": 7, "is_cooperative": true, "type": "62"}
         ]}
    """

    private fun read(): LotteryBundles = JsonUtil.gson.fromJson(reply, LotteryBundles::class.java)

    @Test
    fun snakeCaseReplyGivesBundlesAndTheirWinningTotals() {
        val bundles = read()
        assertEquals(3L, bundles.totalPages)
        val (single, cooperative) = bundles.lotteryBundles
        assertEquals(100L, single.detailId)
        assertEquals(20L, single.purchasedCounts)
        // The price total is price times count over each winning lottery: 3000 × 2 + 300 × 5 =
        // 7500. The winning count is 2 + 5 = 7.
        assertEquals(3000L * 2 + 300L * 5, single.totalWinningPrice())
        assertEquals(7L, single.winningCount())
        // no winning lotteries in the reply: no totals rather than zero
        assertNull(cooperative.totalWinningPrice())
        assertNull(cooperative.winningCount())
    }

    @Test
    fun bundlesMatchByIdAndDetailOrByCooperativeGroup() {
        val (single, cooperative) = read().lotteryBundles
        // A single bundle matches only when both the id and the detail id agree: detail 101
        // instead of 100 is enough to fail.
        assertTrue(single equalsId LotteryIds.ofIdAndDetail(10, 100))
        assertFalse(single equalsId LotteryIds.ofIdAndDetail(10, 101))
        assertTrue(cooperative equalsId LotteryIds.ofGroupId(7))
        // a cooperative id never matches a single bundle, even with the same number
        assertFalse(single equalsId LotteryIds.ofGroupId(10))
        // Two separately parsed copies of the cooperative bundle match, so equalsId compares ids,
        // not object identity.
        assertFalse(single.equalsId(cooperative))
        assertTrue(cooperative.equalsId(read().lotteryBundles[1]))
    }

    @Test
    fun idsAreValidWithIdAndDetailOrWithAGroupAlone() {
        assertTrue(LotteryIds.ofIdAndDetail(5, 6).isValid())
        // An id without its detail is not valid, while a group id alone is. An empty LotteryIds is
        // never valid.
        assertFalse(LotteryIds.ofIdAndDetail(5, null).isValid())
        assertTrue(LotteryIds.ofGroupId(3).isValid())
        assertFalse(LotteryIds.empty().isValid())
    }
}
