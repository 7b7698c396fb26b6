/*
 * Wraps a registration error in ApiResult.CallApiFailure, which the reducer turns into error info.
 */
package app.viewmodel

import app.state.ApiResult

internal object RegisterErrorResultMapper : (Throwable) -> ApiResult {
    override fun invoke(error: Throwable): ApiResult {
        return ApiResult.CallApiFailure(error = error)
    }
}
