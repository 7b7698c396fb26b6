/*
 * Checks how LotteryBundlesDetailModel is built from a parsed LotteryBundlesDetail: which
 * lotteries count as confirmed, how ticket counts fall back, and which identifier a bundle gets.
 * Each test builds its detail from JSON through the app's Gson, so the model sees what a server
 * reply would give. The class runs under Robolectric with a plain Application.
 */
package app.lottery.model

import android.app.Application
import jp.calvaza.android.data.LotteryBundlesDetail
import jp.calvaza.android.data.equalsId
import jp.calvaza.android.utils.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryBundlesDetailModelTest {

    /**
     * Builds one lottery for each entry of counts, with ids 1, 2, 3 and so on, and every other
     * field empty or zero. This lets a test vary only the counts.
     */
    private fun detail(counts: List<Int>): LotteryBundlesDetail {
        val lotteries = counts.mapIndexed { i, c ->
            """{"id": ${i + 1}, "purchased_type": "1", "winning_price": 0, "winning_rank": "", "unit": "",
                "set": "", "jumbo_number": "", "order_type": "", "winning_number": [], "bonus_number": [],
                "numbers_number": [1, 2, 3], "combination": "", "count": $c, "is_quick_pick": false,
                "is_bulk_result": false}"""
        }
        // The bundle around the lotteries always has id 42 and detail id 420. The identifier test
        // below relies on these two numbers.
        return JsonUtil.gson.fromJson(
            """{"id": 42, "detail_id": 420, "lottery_winner_book_url": "", "type": "62", "detail_type": "",
                "name_alias": "", "serial_number": "", "logo_url": "", "drawing_date": "2026-12-01",
                "purchased_counts": 3, "gift_card_url": "", "dividend_ratio": "", "cooperative_group_url": "",
                "lotteries": [${lotteries.joinToString()}]}""",
            LotteryBundlesDetail::class.java
        )
    }

    @Test
    fun lotteriesUpToTheLastPageAreConfirmedAndCountsFallBack() {
        // With the counts 0, 2, 0 the bundle count is 2, the one nonzero count. It is not 1 + 2 +
        // 1 = 4, even though each stored 0 reads as one ticket per lottery below. Here only the
        // first lottery comes back confirmed.
        val model = LotteryBundlesDetailModel.fromDetailWithResults(detail(listOf(0, 2, 0)), false, 1, true)
        assertEquals(2, model.count)
        assertEquals(listOf(true, false, false), model.lotteries.map { it.isConfirmed() })
        assertEquals(listOf(1, 2, 3), model.lotteries.map { it.getIndex() })
        // a stored count of 0 is one ticket
        assertEquals(listOf(1, 2, 1), model.lotteries.map { it.getCount() })
        // no counts at all: the number of lotteries
        assertEquals(3, LotteryBundlesDetailModel.fromDetail(detail(listOf(0, 0, 0)), false).count)

        // markAllLotteries confirms every lottery, whatever page was passed when the model was
        // created.
        model.markAllLotteries()
        assertTrue(model.lotteries.all { it.isConfirmed() })
    }

    @Test
    fun identifierIsTheGroupForACooperativeBundle() {
        // Without the cooperative flag the identifier holds detail id 420 and no group id. With
        // the flag, the bundle's id 42 becomes the group id, and that alone makes the identifier
        // valid.
        val single = LotteryBundlesDetailModel.fromDetail(detail(listOf(1)), false).getIdentifier()
        assertEquals(420L, single.getDetailId())
        assertFalse(single.hasGroupId())
        val cooperative = LotteryBundlesDetailModel.fromDetail(detail(listOf(1)), true).getIdentifier()
        assertEquals(42L, cooperative.getGroupId())
        assertTrue(cooperative.isValid())
    }
}
