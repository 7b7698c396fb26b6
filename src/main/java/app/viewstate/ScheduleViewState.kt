/*
 * Immutable ViewState for choosing a prefecture, holding loading and initialization flags, an
 * optional error, the prefecture list, the selected and user prefectures, a ResultStatus for
 * loading the user setting, and an isErrorO8007 flag.
 */
package app.viewstate

import java.util.Collections
import app.lottery.model.Prefecture2
import app.lottery.model.PrefectureItem
import mvi.ViewState
import jp.calvaza.android.utils.MviError

public data class ScheduleViewState(
    val isLoading: Boolean,
    val isInitialized: Boolean,
    val error: MviError?,
    val prefectures: List<PrefectureItem>,
    val selectPrefecture: Prefecture2?,
    val userPrefecture: Prefecture2?,
    val loadUserSetting: ResultStatus,
    val isErrorO8007: Boolean
) : ViewState {
    override fun toString(): String {
        // The text is split over two literals joined with +, and it lists every property in
        // declaration order.
        return "ScheduleViewState(isLoading=$isLoading, isInitialized=$isInitialized, error=$error, prefectures=$prefectures," +
            " selectPrefecture=$selectPrefecture, userPrefecture=$userPrefecture, loadUserSetting=$loadUserSetting, isErrorO8007=$isErrorO8007)"
    }

    companion object {
        fun defaultState() = ScheduleViewState(
            isLoading = false,
            isInitialized = false,
            error = null,
            prefectures = Collections.emptyList(),
            selectPrefecture = null,
            userPrefecture = null,
            loadUserSetting = ResultStatus.None,
            isErrorO8007 = false
        )
    }
}
