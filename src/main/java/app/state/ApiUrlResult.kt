/*
 * States of a call that yields a URL, plus a Factory that turns a resolved URL, a loading signal
 * or an error into one of those states.
 */
package app.state

import core.Outcome

import app.viewmodel.UrlResolver

sealed class ApiUrlResult : Outcome {
  object Idle : ApiUrlResult()

  /** URL やエラーから状態を作るファクトリ。 */
  object Factory : UrlResolver<ApiUrlResult> {
    override fun resolve(url: String): CallApiSuccessOneTimeTokens =
      CallApiSuccessOneTimeTokens(url)

    /**
     * There is no separate loading subtype, so loading maps to Idle.
     */
    override fun loading(): Idle = Idle

    override fun fromError(error: Throwable): CallApiFailure =
      CallApiFailure(error)
  }

  data class CallApiSuccessOneTimeTokens(
    val url: String,
  ) : ApiUrlResult()

  data class CallApiFailure(
    val error: Throwable,
  ) : ApiUrlResult()
}
