/*
 * Shop-search actions: by condition, by map bounds, by area lists, or by lottery-kind filter.
 */
package api.request

import store.Action
import app.viewmodel.LotteryKind

sealed class ShopSearchRequest: Action {
    /**
     * Every search field but isAtm is nullable, so any may be left out.
     */
    data class CallApiShopsByCondition(val latitude: Double?, val longitude: Double?, val prefectureId: String?, val municipalityId: String? , val keyword: String?, val isAtm: Boolean): ShopSearchRequest()

    /**
     * Takes a center point plus southwest and northeast corners bounding a map region.
     */
    data class CallApiShops(val latitude: Double, val longitude: Double, val southwestLatitude: Double, val southwestLongitude: Double, val northeastLatitude: Double, val northeastLongitude: Double): ShopSearchRequest()

    object PrefectureListRequest: ShopSearchRequest()

    data class CallApiMunicipalities(val prefectureId: String): ShopSearchRequest()

    data class FilteringShops(val filterTypes: HashSet<LotteryKind>): ShopSearchRequest()

    object ShopSearchDefault: ShopSearchRequest()
}
