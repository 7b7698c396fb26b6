/*
 * Immutable Firebase splash ViewState holding an init flag and four string fields.
 */
package app.viewstate

import mvi.ViewState

data class FirebaseSplashViewState(
    val isInit: Boolean,
    val deviceId: String,
    val isSuccess: String,
    val messageId: String,
    val message: String,
) : ViewState {
    companion object {
        /**
         * isInit starts true here, and all four strings start empty.
         */
        fun empty(): FirebaseSplashViewState = FirebaseSplashViewState(true, "", "", "", "")
    }
}
