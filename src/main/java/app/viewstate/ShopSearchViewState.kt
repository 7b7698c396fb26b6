/*
 * Immutable ViewState for shop search, holding prefecture and municipality lists, fetched shops
 * alongside a filtered shop list, the device location, and loading, update and failure flags with
 * an optional MviError. createDefault supplies the starting state, with every list and location
 * null and a preset LotteryKind filter set.
 */
package app.viewstate

import app.viewmodel.LotteryKind
import jp.calvaza.android.data.Location
import jp.calvaza.android.data.Municipality
import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Shop
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class ShopSearchViewState(
    val isLoading: Boolean,
    val isLoadingLocation: Boolean,
    val isInitialized: Boolean,
    val prefectures: List<Prefecture>?,
    val isUpdatedMunicipality: Boolean,
    val municipalities: List<Municipality>?,
    val isSearched: Boolean,
    val isUpdatedShops: Boolean,
    val originShops: List<Shop>?,
    val filterTypes: HashSet<LotteryKind>,
    val filteringShops: List<Shop>?,
    val isUpdatedMyLocation: Boolean,
    val myLocation: Location?,
    val isFailedGetLocation: Boolean,
    val error: MviError?
) : ViewState {
    companion object {
        fun createDefault(): ShopSearchViewState {
            return ShopSearchViewState(
                isLoading = false,
                isLoadingLocation = false,
                isInitialized = false,
                prefectures = null,
                isUpdatedMunicipality = false,
                municipalities = null,
                isSearched = false,
                isUpdatedShops = false,
                originShops = null,
                filterTypes = hashSetOf(
                    LotteryKind.JUMBO,
                    LotteryKind.POINT,
                    LotteryKind.NUMBERS,
                    LotteryKind.MONEY,
                    LotteryKind.CASHLESS
                ),
                filteringShops = null,
                isUpdatedMyLocation = false,
                myLocation = null,
                isFailedGetLocation = false,
                error = null
            )
        }
    }
}
