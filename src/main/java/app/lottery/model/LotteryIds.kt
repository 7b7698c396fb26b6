/*
 * Carries three optional identifiers, built through the Factory2 functions as an id-and-detail
 * pair, a group id alone, or all nulls; isValid accepts an entry with a complete pair or any
 * non-null group id.
 */
package app.lottery.model

import java.io.Serializable

data class LotteryIds(
    private val id: Long?,
    private val detailId: Long?,
    private val groupId: Long?,
) : Serializable {

    fun getDetailId(): Long? = detailId

    fun getGroupId(): Long? = groupId

    fun getLotteryId(): Long? = id

    fun hasGroupId(): Boolean {
        return groupId != null
    }

    /**
     * For example ofIdAndDetail(1, null) is invalid, ofGroupId(7) is valid, and empty() is
     * invalid.
     */
    fun isValid(): Boolean {
        return (id != null && detailId != null) || hasGroupId()
    }

    override fun toString(): String {
        return "LotteryIdsModel(id=$id, detailId=$detailId, groupId=$groupId)"
    }

    companion object Factory2 {
        fun ofGroupId(groupId: Long?): LotteryIds {
            return LotteryIds(
                id = null,
                detailId = null,
                groupId = groupId,
            )
        }

        fun ofIdAndDetail(id: Long?, detailId: Long?): LotteryIds {
            return LotteryIds(
                id = id,
                detailId = detailId,
                groupId = null,
            )
        }

        fun empty(): LotteryIds {
            return LotteryIds(
                id = null,
                detailId = null,
                groupId = null,
            )
        }
    }
}
