/*
 * Holds one lottery bundle's detail as a Parcelable value, built only through the companion
 * factories. Every nullable text field becomes an empty string and missing numbers become zero.
 * fromLotteryBundle builds a bare model from a summary item with no lotteries, while
 * fromDetailWithResults also maps each lottery into a LotteryDetail and marks the first lastPage
 * of them confirmed. After building, markAllLotteries changes the held LotteryDetail objects in
 * place, and getIdentifier picks a lookup key based on isCooperative.
 */
package app.lottery.model

import android.net.Uri
import android.os.Parcelable
import java.util.Collections
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.LotteryBundlesDetail
import jp.calvaza.android.data.count
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from the primary constructor properties, so every property
 * added here must itself be parcelable. Both count and purchasedCounts are filled from
 * purchasedCounts by fromLotteryBundle, but count comes from detail.count() in
 * fromDetailWithResults.
 */
@Parcelize
data class LotteryBundlesDetailModel(
    val id: Long,
    val lotteryWinnerBookUrl: String,
    val type: LotteryBundleType,
    val detailType: String,
    val saleBlockName: String,
    val nameAlias: String,
    val serialNumber: String,
    val logoUrl: Uri,
    val thumbnailUrl: String?,
    val drawingDate: String,
    val confirmationEndDate: String?,
    val purchasedCounts: Int,
    val count: Int,
    val lotteries: List<LotteryDetail>,
    val detailId: Long,
    val isGift: Boolean,
    val giftCardUrl: String,
    val dividendTotalPrice: Long,
    val dividendRatio: String,
    val cooperativeGroupUrl: String,
    val isCooperative: Boolean,
    val lastPage: Int,
    val isShownResult: Boolean,
) : Parcelable {
    /**
     * Calls setConfirmed(true) on each held LotteryDetail and does not build a new list. Any copy
     * made with the data class copy() shares the same list, so a copy sees these marks too. For a
     * model from fromLotteryBundle the list is empty and nothing happens.
     */
    fun markAllLotteries() = lotteries.forEach { it.setConfirmed(true) }

    /**
     * Both factories take nullable source data and return a model whose nullable strings are
     * replaced by empty strings. The exceptions are thumbnailUrl, which stays nullable, and
     * confirmationEndDate, which is declared nullable but is always filled.
     */
    companion object {
        /**
         * Builds a partial model from a summary item. The result always has an empty
         * lotteryWinnerBookUrl, no lotteries, lastPage 0 and isShownResult false. A null
         * purchasedCounts gives 0 for both counts, and a null type is passed to
         * LotteryBundleType.of as "". A null logoUrl gives Uri.parse(""), not a null Uri, and a
         * missing detailId becomes 0L.
         */
        fun fromLotteryBundle(item: LotteryBundle) = LotteryBundlesDetailModel(
            id = item.id,
            lotteryWinnerBookUrl = "",
            type = LotteryBundleType.of(item.type ?: ""),
            detailType = item.detailType ?: "",
            saleBlockName = item.saleBlockName ?: "",
            nameAlias = item.nameAlias ?: "",
            serialNumber = item.serialNumber ?: "",
            logoUrl = Uri.parse(item.logoUrl ?: ""),
            thumbnailUrl = item.thumbnailUrl,
            drawingDate = item.drawingDate ?: "",
            confirmationEndDate = item.confirmationEndDate ?: "",
            purchasedCounts = item.purchasedCounts?.toInt() ?: 0,
            count = item.purchasedCounts?.toInt() ?: 0,
            lotteries = listOf(),
            detailId = item.detailId ?: 0L,
            isGift = item.isGift ?: false,
            giftCardUrl = item.giftCardUrl ?: "",
            dividendTotalPrice = item.dividendTotalPrice ?: 0L,
            dividendRatio = item.dividendRatio ?: "",
            cooperativeGroupUrl = item.cooperativeGroupUrl ?: "",
            isCooperative = item.isCooperative,
            lastPage = 0,
            isShownResult = false,
        )

        /**
         * With lastPage 0, no lottery is marked isConfirmed, and isShownResult is false.
         */
        fun fromDetail(
            detail: LotteryBundlesDetail,
            isCooperative: Boolean,
        ) = fromDetailWithResults(detail, isCooperative, 0, false)

        /**
         * The first lastPage entries (indices 0 to lastPage-1) get isConfirmed, so lastPage 3
         * marks three lotteries. index is 1-based. A stored count of 0 becomes 1. Type,
         * serial number, block name, alias and thumbnail are copied from the bundle onto every
         * lottery.
         */
        fun fromDetailWithResults(
            detail: LotteryBundlesDetail,
            isCooperative: Boolean,
            lastPage: Int,
            isShownResult: Boolean,
        ) = LotteryBundlesDetailModel(
            id = detail.id,
            lotteryWinnerBookUrl = detail.lotteryWinnerBookUrl ?: "",
            type = LotteryBundleType.of(detail.type),
            detailType = detail.detailType ?: "",
            saleBlockName = detail.saleBlockName ?: "",
            nameAlias = detail.nameAlias ?: "",
            serialNumber = detail.serialNumber ?: "",
            logoUrl = Uri.parse(detail.logoUrl ?: ""),
            thumbnailUrl = detail.thumbnailUrl,
            drawingDate = detail.drawingDate ?: "",
            confirmationEndDate = detail.confirmationEndDate ?: "",
            purchasedCounts = detail.purchasedCounts,
            count = detail.count(),
            lotteries = detail.lotteries.mapIndexed { i, lottery ->
                LotteryDetail(
                    id = lottery.id ?: 0,
                    purchasedType = lottery.purchasedType ?: "",
                    winningPrice = lottery.winningPrice,
                    winningRank = lottery.winningRank ?: "",
                    unit = lottery.unit ?: "",
                    set = lottery.set ?: "",
                    jumboNumber = lottery.jumboNumber ?: "",
                    type = LotteryBundleType.of(detail.type),
                    serialNumber = detail.serialNumber ?: "",
                    saleBlockName = detail.saleBlockName ?: "",
                    nameAlias = detail.nameAlias ?: "",
                    orderType = lottery.orderType ?: "",
                    winningNumber = lottery.winningNumber ?: Collections.emptyList(),
                    bonusNumber = lottery.bonusNumber ?: Collections.emptyList(),
                    numbersNumber = lottery.numbersNumber ?: Collections.emptyList(),
                    count = lottery.count.takeIf { it != 0 } ?: 1,
                    isQuickPick = lottery.isQuickPick,
                    thumbnailUrl = detail.thumbnailUrl,
                    isConfirmed = i < lastPage,
                    index = (i + 1),
                    playSequence = lottery.playSequence ?: 0,
                    referenceId = lottery.referenceId ?: "",
                    gamePlayDate = lottery.gamePlayDate ?: "",
                    isBulkResult = lottery.isBulkResult,
                )
            },
            detailId = detail.detailId,
            isGift = detail.isGift,
            giftCardUrl = detail.giftCardUrl ?: "",
            dividendTotalPrice = detail.dividendTotalPrice,
            dividendRatio = detail.dividendRatio ?: "",
            cooperativeGroupUrl = detail.cooperativeGroupUrl ?: "",
            isCooperative = isCooperative,
            lastPage = lastPage,
            isShownResult = isShownResult,
        )
    }

    /**
     * 識別子を取得
     */
    fun getIdentifier(): LotteryIds {
        // A when over a Boolean with true and false branches is exhaustive, so no else branch is
        // needed.
        return when (isCooperative) {
            // For a cooperative bundle, id is passed as a group id and detailId is not used.
            true -> LotteryIds.ofGroupId(id)
            // For other bundles, the key pairs id with detailId. A model from fromLotteryBundle
            // whose item had no detailId passes 0L here.
            false -> LotteryIds.ofIdAndDetail(id, detailId)
        }
    }
}
