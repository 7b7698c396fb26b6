package jp.calvaza.android.data

/**
 * 枚数の合計を返す。合計が0の場合はくじの件数を返す
 */
fun LotteryBundlesDetail.count(): Int = with(lotteries) {
        // Example: counts 2 and 3 give 5; if every count is 0, three lotteries give 3; an empty
        // list gives 0.
        if (sumOf { it.count } != 0) sumOf { it.count } else size
    }
