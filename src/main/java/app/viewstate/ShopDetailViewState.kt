/*
 * Immutable ViewState for a shop detail screen, pairing loading and initialization flags with an
 * optional ShopDetail and MviError.
 */
package app.viewstate

import jp.calvaza.android.data.ShopDetail
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class ShopDetailViewState(
    val isLoading: Boolean,
    val isInitialized: Boolean,
    val shopDetail: ShopDetail?,
    val error: MviError?
) : ViewState {
    companion object {
        /**
         * The default holds no ShopDetail and no error, with both flags false.
         */
        fun createDefault(): ShopDetailViewState {
            return ShopDetailViewState(
                isLoading = false,
                isInitialized = false,
                shopDetail = null,
                error = null
            )
        }
    }
}
