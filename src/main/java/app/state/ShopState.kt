/*
 * Sealed Outcome for fetching shop detail: empty, a fetched ShopDetail, or a captured error.
 */
package app.state

import jp.calvaza.android.data.ShopDetail
import core.Outcome

sealed class ShopState : Outcome {
    object ShopEmpty : ShopState()
    data class ShopSuccess(val shopDetail: ShopDetail) : ShopState() {
        /**
         * Log labels follow CallApi naming rather than the Shop class names.
         */
        override fun toString(): String = "CallApiSuccess(shopDetail=$shopDetail)"
    }
    data class ShopFailure(val error: Throwable) : ShopState() {
        override fun toString(): String = "CallApiFailure(error=$error)"
    }
}
