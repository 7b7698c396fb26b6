/*
 * Defines the closed set of navigation requests passed through NavigationEvents. Parameterless
 * cases are singleton objects, so they compare by identity, while data classes carry the URL,
 * error, bundle or ids a handler needs and compare by value. The nested sealed groups Detail,
 * ReaderResultDetail and Confirmation let an exhaustive when match either a whole group or a
 * single case.
 */
package app.injection2

import android.os.Bundle
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.fragment.BaseFragment
import jp.calvaza.android.utils.MviError

sealed class NavigationEvent {
    /**
     * needOneTimeToken defaults to false when only a URL is given.
     */
    data class WebModal(val url: String, val needOneTimeToken: Boolean = false) : NavigationEvent()
    data class WebPage(val url: String) : NavigationEvent()
    object Back : NavigationEvent()
    object Home : NavigationEvent()
    object Refresh : NavigationEvent()
    object Clear : NavigationEvent()
    object Reload : NavigationEvent()
    object Open : NavigationEvent()
    object Share : NavigationEvent()
    object Confirm : NavigationEvent()
    object Expand : NavigationEvent()
    object Collapse : NavigationEvent()
    object Dismiss : NavigationEvent()
    object Next : NavigationEvent()
    object Previous : NavigationEvent()
    object Logout : NavigationEvent()
    object Submit : NavigationEvent()
    object Login : NavigationEvent()
    object Reset : NavigationEvent()
    object Retry : NavigationEvent()
    data class ErrorDialog(val error: MviError) : NavigationEvent()
    /**
     * The fragment is nullable, so a Maintenance event can be emitted with no fragment attached.
     */
    data class Maintenance(val fragment: BaseFragment<*, *>?) : NavigationEvent()

    data class LeadStoreDialog(val message: String) : NavigationEvent()

    data class OpenSourceDetail(val name: String, val licenseText: String) : NavigationEvent()

    /**
     * Grouping detail screens under Detail lets a handler route every Detail case in one branch.
     */
    sealed class Detail : NavigationEvent() {
        data class ShopDetail(val id: String) : Detail()

        /**
         * type overrides the property declared by TakarakujiActivity.MenuGroupProvider, so both
         * lottery detail events can also be used as that provider.
         */
        data class LotteryDetail(val bundle: Bundle, override val type: LotteryBundleType) : Detail(),
            TakarakujiActivity.MenuGroupProvider

        data class PastWinningLotteryDetail(val bundle: Bundle, override val type: LotteryBundleType) : Detail(),
            TakarakujiActivity.MenuGroupProvider

        data class SCWMTAP161(val missionId: String, val status: String): Detail()

        object ShopList : Detail()
    }

    data class ModalWebView(val titleId: Int, val url: String) : NavigationEvent()

    sealed class ReaderResultDetail : NavigationEvent() {
        object Cancel : ReaderResultDetail()

        object Close : ReaderResultDetail()

        data class Result(val name: String, val gender: String, val birthday: String) : ReaderResultDetail()

        data class Reader(val pin: String) : ReaderResultDetail()
    }

    /**
     * Confirmation cases hold no data; each one is a single singleton answer.
     */
    sealed class Confirmation : NavigationEvent() {
        object ConfirmLater : Confirmation()
        object ConfirmCancel : Confirmation()
        object ConfirmRetry : Confirmation()
        object ConfirmNo : Confirmation()
        object ConfirmYes : Confirmation()
    }
}
