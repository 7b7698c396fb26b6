/*
 * States of a shop search: pending, a filter selection, empty results, loaded prefectures,
 * municipalities or shops, a general failure, and the device-location result.
 */
package app.state

import core.Outcome
import app.viewmodel.LotteryKind
import jp.calvaza.android.data.Location
import jp.calvaza.android.data.Municipalities
import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Shops

sealed class ShopSearchState: Outcome {
	object PendingState: ShopSearchState()
	/**
	 * A HashSet keeps each LotteryKind at most once, and equality ignores order.
	 */
	data class FilteringState(val filterTypes: HashSet<LotteryKind>): ShopSearchState()
	object EmptyResultState: ShopSearchState()
	data class GetLoadPrefecturesSuccess(val prefectures: List<Prefecture>): ShopSearchState()
	data class CallApiSuccessMunicipalities(val municipalities: Municipalities): ShopSearchState()
	data class ShopsSuccess(val shops: Shops): ShopSearchState()
	data class Failure(val error: Throwable): ShopSearchState()
	data class GetMyLocationSuccess(val location: Location): ShopSearchState()
	/**
	 * Unlike Failure, this error is private, visible only through toString and equality.
	 */
	data class GetMyLocationFailure(private val error: Throwable): ShopSearchState()
}
