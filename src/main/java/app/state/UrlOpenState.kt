/*
 * States for opening a URL as an init, modal or browser target, plus the results of an
 * unread-notification API call. The abstract ResultFactory maps loading to Idle and errors to
 * Failure. Each concrete factory object only decides which success subtype a resolved URL becomes,
 * so choosing a factory chooses the destination.
 */
package app.state

import core.Outcome

import app.viewmodel.UrlResolver
import jp.calvaza.android.data.NotificationUnreadState

sealed class UrlOpenState : Outcome {
  object Idle : UrlOpenState()

  /** URL やエラーから状態を作るファクトリ。 */
  abstract class ResultFactory : UrlResolver<UrlOpenState> {
    override fun loading(): Idle = Idle

    override fun fromError(error: Throwable): Failure =
      Failure(error)
  }

  object InitFactory : ResultFactory() {
    override fun resolve(url: String): SuccessInit =
      SuccessInit(url)
  }

  object ModalFactory : ResultFactory() {
    override fun resolve(url: String): SuccessModal =
      SuccessModal(url)
  }

  object ToBrowserFactory : ResultFactory() {
    override fun resolve(url: String): SuccessBrowser =
      SuccessBrowser(url)
  }

  data class SuccessInit(val url: String) : UrlOpenState()

  data class SuccessModal(val url: String) : UrlOpenState()

  data class SuccessBrowser(val url: String) : UrlOpenState()

  data class Failure(val error: Throwable) : UrlOpenState()

  /**
   * Unread-state API results use their own CallApiSuccess and CallApiFailure subtypes, separate
   * from the Failure the factories produce.
   */
  data class CallApiSuccess(val usersGetNotificationUnreadState: NotificationUnreadState) : UrlOpenState()

  data class CallApiFailure(val error: Throwable) : UrlOpenState()
}
