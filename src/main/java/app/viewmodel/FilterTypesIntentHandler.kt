/*
 * Wraps a filter-shops request's filter set in a FilteringState and emits it as a one-item stream,
 * which the view model merges with its other request streams.
 */
package app.viewmodel

import api.request.ShopSearchRequest
import app.state.ShopSearchState
import app.viewmodel.LotteryKind as ShopFilterType
import io.reactivex.Observable

object FilterTypesIntentHandler :
    Function1<ShopSearchRequest.FilteringShops, Observable<ShopSearchState.FilteringState>> {

    override fun invoke(action: ShopSearchRequest.FilteringShops): Observable<ShopSearchState.FilteringState> {
        // Emits exactly once and then completes. It shows no pending state and has no error path.
        return Observable.just(action.filterTypes)
            .map(FilterTypesSelectedMapper)
    }

    private object FilterTypesSelectedMapper : (HashSet<ShopFilterType>) -> ShopSearchState.FilteringState {
        override fun invoke(filterTypes: HashSet<ShopFilterType>) = ShopSearchState.FilteringState(filterTypes)
    }
}
