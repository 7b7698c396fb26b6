/*
 * Builds the payload that confirms lottery bundles. The Builder collects regular bundles as an id
 * with a detail-id list, cooperative ones as group ids, plus one string id, and build nests them
 * into this structure.
 */
package jp.calvaza.android.data.request

import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.utils.isWaitConfirmation

data class BodyLotteryBundlesConfirm(
    private val lotteryBundles: List<BodyLotteryBundles>,
    private val lotteryBundlesCooperative: BodyLotteryBundlesCooperative,
    private val devTrkId: String
) {
    data class BodyLotteryBundles(
        private val id: Long,
        private val detailIds: List<Long>,
    )

    data class BodyLotteryBundlesCooperative(
        private val groupIds: List<Long>
    )

    class Builder {
        private val bodyLotteryBundles = mutableListOf<BodyLotteryBundles>()
        private val groupIds = mutableListOf<Long>()
        private var devTrkId = ""

        fun addDevTrkId(devTrkId: String) = apply {
            this.devTrkId = devTrkId
        }

        fun addGroupId(groupId: Long) = apply {
            groupIds.add(groupId)
        }

        /**
         * Each call adds its own entry, so two details of one bundle give two entries rather than
         * one shared list.
         */
        fun addLotteryBundle(id: Long, detailId: Long) = apply {
            bodyLotteryBundles.add(BodyLotteryBundles(id, listOf(detailId)))
        }

        fun addLotteryBundles(lotteryBundles: List<LotteryBundle>) = apply {
            // Bundles that fail isWaitConfirmation are skipped; the rest split on isCooperative.
            lotteryBundles.filter(::isWaitConfirmation)
                .forEach {
                    if (it.isCooperative) {
                        // A null cooperativeGroupId is sent as 0, as is a null detailId below.
                        groupIds.add(it.cooperativeGroupId ?: 0)
                    } else {
                        bodyLotteryBundles.add(
                            BodyLotteryBundles(
                                it.id,
                                listOf(it.detailId ?: 0)
                            )
                        )
                    }
                }
        }

        fun build(): BodyLotteryBundlesConfirm {
            // The built body shares the builder's lists, so adds made after build show up in it.
            return BodyLotteryBundlesConfirm(
                bodyLotteryBundles,
                BodyLotteryBundlesCooperative(groupIds),
                devTrkId
            )
        }
    }
}
