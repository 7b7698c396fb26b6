/*
 * A sealed set of prefecture outcomes: loading, the fetched list or its error, a chosen prefecture
 * id, and a user-setting error.
 */
package app.state

import jp.calvaza.android.data.Prefecture
import core.Outcome

sealed class PrefectureState : Outcome {
    object Idle : PrefectureState()
    object Loading : PrefectureState()
    data class GetPrefecturesSuccess(val prefectures: List<Prefecture>) : PrefectureState()
    data class GetPrefecturesFailure(val error: Throwable) : PrefectureState()
    data class SelectedPrefecture(val prefectureId: String) : PrefectureState()
    /**
     * It has the same payload as SelectedPrefecture. The separate type lets a when branch treat
     * this source differently.
     */
    data class SelectedPrefectureByApplication(val prefectureId: String) : PrefectureState()
    data class GetUserSettingFailure(val error: Throwable) : PrefectureState()
}
