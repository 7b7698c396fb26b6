/*
 * Translates each map-screen intent into the request type that the view model's action transformer
 * dispatches on, copying the intent's fields across unchanged.
 */
package app.viewmodel

import api.request.ShopSearchRequest
import intent.MapIntent

object ShopSearchIntentMapper : Function1<MapIntent, ShopSearchRequest> {
    override fun invoke(intent: MapIntent): ShopSearchRequest {
        // Because this when is an expression with no else branch, it must cover every MapIntent
        // type, so a new intent type will not compile until it gets a branch here.
        return when (intent) {
            is MapIntent.ClearSearchIntent -> {
                // Clearing the search reloads the prefecture list. Its GetLoadPrefecturesSuccess sets
                // isInitialized again.
                ShopSearchRequest.PrefectureListRequest
            }
            is MapIntent.SearchButtonIntent -> {
                ShopSearchRequest.CallApiShopsByCondition(
                    latitude = intent.latitude,
                    longitude = intent.longitude,
                    prefectureId = intent.prefectureId,
                    municipalityId = intent.municipalityId,
                    keyword = intent.keyword,
                    isAtm = intent.isAtm
                )
            }
            is MapIntent.SelectedPrefectureIntent -> {
                ShopSearchRequest.CallApiMunicipalities(intent.prefectureId)
            }
            is MapIntent.ResetSearchIntent -> {
                // A reset becomes ShopSearchDefault, which the view model answers by requesting
                // the device location rather than by searching.
                ShopSearchRequest.ShopSearchDefault
            }
            is MapIntent.AreaSearchIntent -> {
                // The view model sends latitude and longitude as the user position, and the
                // southwest and northeast corners as the bounds of the area search.
                ShopSearchRequest.CallApiShops(
                    latitude = intent.latitude,
                    longitude = intent.longitude,
                    southwestLatitude = intent.southwestLatitude,
                    southwestLongitude = intent.southwestLongitude,
                    northeastLatitude = intent.northeastLatitude,
                    northeastLongitude = intent.northeastLongitude
                )
            }
            is MapIntent.FilteringShopsIntent -> {
                ShopSearchRequest.FilteringShops(intent.filterTypes)
            }
        }
    }
}
