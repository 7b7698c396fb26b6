package jp.calvaza.android.data

/**
 * Because the lists are mutable, equals and hashCode follow their current contents. The private
 * combination still takes part in equals, hashCode, toString and copy.
 */
data class Lottery(
    /** 当選番号結果のID */
    val id: Int?,
    /** 購入方法 */
    val purchasedType: String,
    /** 当選金 */
    val winningPrice: Long,
    /** 当選等級 */
    val winningRank: String,
    /** ユニット */
    val unit: String,
    /** セット */
    val set: String,
    /** ジャンボ番号 */
    val jumboNumber: String,
    /** オーダー種類 */
    val orderType: String,
    /** 当選番号（数値） */
    val winningNumber: MutableList<Int>,
    /** ボーナス数字（数値） */
    val bonusNumber: MutableList<Int>,
    /** 番号（数値） */
    val numbersNumber: MutableList<Int>,
    /** 組み合わせ */
    private val combination: String,
    /** 件数 */
    val count: Int,
    /** クイックピック */
    val isQuickPick: Boolean,
    /** 枝番 */
    val playSequence: Int?,
    /** 参照ID */
    val referenceId: String?,
    /** ゲーム実施日 */
    val gamePlayDate: String?,
    /** まとめ結果 */
    val isBulkResult: Boolean,
)
