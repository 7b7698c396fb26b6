/*
 * Maps any login error to ApiResult.Loading and ignores the Throwable itself.
 */
package app.viewmodel

import app.state.ApiResult

internal object LoginErrorMapper : (Throwable) -> ApiResult {
    override fun invoke(error: Throwable): ApiResult {
        return ApiResult.Loading
    }
}
