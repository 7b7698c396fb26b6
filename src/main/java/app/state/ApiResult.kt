/*
 * States of a token API call: idle, loading, success carrying the returned Tokens, or failure
 * carrying the thrown error.
 */
package app.state

import core.Outcome

import jp.calvaza.android.data.Tokens

sealed class ApiResult : Outcome {

  object Idle : ApiResult()

  object Loading : ApiResult()

  data class CallApiSuccess(val tokens: Tokens) : ApiResult()

  data class CallApiFailure(val error: Throwable) : ApiResult()
}
