/*
 * Map screen search actions: resetting or clearing the search, picking a prefecture, searching by
 * criteria or visible area, and filtering shops by lottery kind.
 */
package intent

import app.viewmodel.LotteryKind

sealed class MapIntent {

    object ResetSearchIntent: MapIntent()

    object ClearSearchIntent: MapIntent()

    /**
     * The only data case here that code outside the module can build or copy.
     */
    data class SelectedPrefectureIntent(
        val prefectureId: String
    ) : MapIntent()

    @ConsistentCopyVisibility
    data class SearchButtonIntent internal constructor(
        val latitude: Double?,
        val longitude: Double?,
        val prefectureId: String?,           //県コード
        val municipalityId: String?,         //市町村コード
        val keyword: String?,                //キーワード
        val isAtm: Boolean,
    ) : MapIntent()

    @ConsistentCopyVisibility
    data class AreaSearchIntent internal constructor(
        val latitude: Double,
        val longitude: Double,
        val southwestLatitude: Double,
        val southwestLongitude: Double,
        val northeastLatitude: Double,
        val northeastLongitude: Double,
    ) : MapIntent()

    /**
     * The set is kept as passed, so later changes to it show through this intent.
     */
    @ConsistentCopyVisibility
    data class FilteringShopsIntent internal constructor(
        val filterTypes: HashSet<LotteryKind>,
    ) : MapIntent()

}
