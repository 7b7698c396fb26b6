package jp.calvaza.android.data

import app.lottery.model.LotteryIds

/**
 * 引数のLotteryBundleと自身のLotteryBundleが同一かチェックする
 * @return 同一であればtrue
 */
fun LotteryBundle.equalsId(it: LotteryBundle): Boolean {
    return when {
        // A cooperative and a non-cooperative bundle never match, even when their ids are equal.
        isCooperative != it.isCooperative -> false
        // Cooperative bundles match on cooperativeGroupId alone; others need both id and detailId
        // equal.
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
        // A null winningLotteries yields null rather than 0; an empty list yields 0.
        it.count.toLong()
    }

/**
 * 引数のLotteryIdsと自身のLotteryBundleが同一かチェックする
 */
infix fun LotteryBundle.equalsId(it: LotteryIds): Boolean {
    return when {
        // A LotteryIds counts as cooperative exactly when groupId is non-null.
        isCooperative != (it.groupId != null) -> false
        isCooperative -> cooperativeGroupId == it.groupId
        else -> id == it.lotteryId && detailId == it.detailId
    }
}
