package app.viewmodel

import api.request.ShopSearchRequest
import app.state.ShopSearchState
import io.reactivex.Observable

object FilterTypesIntentHandler :
    Function1<ShopSearchRequest.FilteringShops, Observable<ShopSearchState.NeedFiltering>> {

    /**
     * Emits exactly one NeedFiltering and then completes, so each filter change adds a single
     * state.
     */
    override fun invoke(action: ShopSearchRequest.FilteringShops): Observable<ShopSearchState.NeedFiltering> {
        return Observable.just(action.filterTypes)
            .map(FilterTypesSelectedMapper)
    }

    private object FilterTypesSelectedMapper : (HashSet<LotteryKind>) -> ShopSearchState.NeedFiltering {
        override fun invoke(filterTypes: HashSet<LotteryKind>) = ShopSearchState.NeedFiltering(filterTypes)
    }
}
