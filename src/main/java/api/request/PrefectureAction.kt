/*
 * Store actions for a prefecture picker: open, close, cancel, and changing to an ID given as text.
 */
package api.request

import store.Action

sealed class PrefectureAction : Action {

    object Open : PrefectureAction()

    object Close : PrefectureAction()

    data class ChangePrefecture(val prefectureId: String) : PrefectureAction()

    object Cancel : PrefectureAction()
}
