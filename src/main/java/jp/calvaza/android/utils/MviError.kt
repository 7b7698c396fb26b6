/*
 * Turns exceptions from network or local data calls into MviError values carrying an MviErrorType,
 * a string-resource title, and optionally the server's message and messageId. Both setErrorInfo
 * and create try to parse the HttpException error body into ApiError and classify by status code.
 * Both treat LocalDataSource.NoTokenException as an expired refresh token and use a fallback for
 * anything else. They differ in where they draw category boundaries and in what they put in
 * message. Each logs its result at debug level before returning it.
 */
package jp.calvaza.android.utils

import android.util.Log
import androidx.annotation.StringRes
import jp.calvaza.android.R
import jp.calvaza.android.data.source.takarakuji.local.LocalDataSource
import retrofit2.HttpException

/**
 * titleId is a string resource id, except for System errors from setErrorInfo, which carry 0, so
 * callers must not resolve it blindly.
 */
data class MviError(
  val type: MviErrorType,
  @StringRes
  val titleId: Int,
  val message: String? = null,
  val messageId: String? = ""
) {
  companion object {
    /**
     * Prebuilt value for the offline case; neither factory below produces it.
     */
    val offline = MviError(
        type = MviErrorType.Offline,
        titleId = R.string.error_title_other_network
    )

    /**
     * Reads the error body as text and parses it with the shared Gson. Returns null when there is
     * no response, no body, or the JSON fails to parse, so callers use safe calls on every field.
     * The body can only be read once, so each factory calls this once per exception.
     */
    fun parseApiError(error: HttpException): ApiError? {
      val err = error.response()?.errorBody()?.string()
      return err?.let {
        try {
          JsonUtil.gson.fromJson(err, ApiError::class.java)
        } catch (e: Throwable) {
          null
        }
      }
    }

    fun setErrorInfo(error: Throwable): MviError {
      val result =
        if (error is HttpException) {
          val err = parseApiError(error)
          // Status is compared as a text prefix. "40" matches 400–409 only, so 429 falls to the
          // Unexpected branch; likewise "50" covers 500–509.
          if (error.code().toString().startsWith("40")) {
            if (error.code() == 400) {
              // For 400, this one messageId gets the network title instead of the generic one,
              // while the type stays Business.
              if (err?.messageId == "e.IS.O8007") {
                MviError(
                    type = MviErrorType.Business,
                    titleId = R.string.error_title_other_network,
                    message = err.message,
                    messageId = err.messageId
                )
              } else {
                MviError(
                    type = MviErrorType.Business,
                    titleId = R.string.error_title_other,
                    message = err?.message,
                    messageId = err?.messageId
                )
              }
            } else if (error.code() == 401) {
              // 401 maps to an expired refresh token and 403 to an expired access token; neither
              // copies messageId.
              MviError(
                  type = MviErrorType.ExpiredRefreshToken,
                  titleId = R.string.error_title_expired_refresh_token,
                  message = err?.message
              )
            } else if (error.code() == 403) {
              MviError(
                  type = MviErrorType.ExpiredAccessToken,
                  titleId = R.string.error_title_expired_access_token,
                  message = err?.message
              )
            } else {
              MviError(
                  type = MviErrorType.Business,
                  titleId = R.string.error_title_other,
                  message = err?.message,
                  messageId = err?.messageId
              )
            }
          } else if (error.code().toString().startsWith("50")) {
            // 503 means maintenance. Any other 50x becomes System with titleId 0 and an empty
            // message.
            when {
              error.code() == 503 ->
                MviError(
                    type = MviErrorType.Maintenance,
                    titleId = R.string.error_title_maintenance,
                    message = err?.message
                )
              else ->
                MviError(
                    type = MviErrorType.System,
                    titleId = 0,
                    message = ""
                )
            }
          } else {
            // Any status outside the 40x/50x prefixes, for example 302 or 510, ends up here as
            // Unexpected.
            MviError(
                type = MviErrorType.Unexpected,
                titleId = R.string.error_title_other,
                message = ""
            )
          }
        } else if (error is LocalDataSource.NoTokenException) {
          // A missing local token is treated the same as an HTTP 401.
          MviError(
              type = MviErrorType.ExpiredRefreshToken,
              titleId = R.string.error_title_expired_refresh_token
          )
        } else {
          MviError(
              type = MviErrorType.Unexpected,
              titleId = R.string.error_title_other,
              message = ""
          )
        }
      Log.d("MviErrorUtil", result.toString())
      return result
    }

    /**
     * A flatter mapping than setErrorInfo. Only 400, 401, 403 and 503 are singled out; every other
     * status becomes Other with the network title, and messageId is copied on every HTTP branch.
     * Other non-HTTP errors keep error.message via toString, so a null message becomes the text
     * "null".
     */
    fun create(error: Throwable): MviError {
      Log.d("MviErrorUtil", "name:${error.javaClass.name} message:${error.message}")
      val result =
        if (error is HttpException) {
          val err = parseApiError(error)

          when (error.code()) {
            400 -> {
              // A 400 with this messageId yields Business; any other 400 yields Other.
              if(err?.messageId == "e.IS.O8007"){
                MviError(
                    type = MviErrorType.Business,
                    titleId = R.string.error_title_other_network,
                    message = err.message,
                    messageId = err.messageId
                )
              }else {
                MviError(
                  type = MviErrorType.Other,
                  titleId = R.string.error_title_other_network,
                  message = err?.message,
                  messageId = err?.messageId
                )
              }
            }
            401 ->
              MviError(
                type = MviErrorType.ExpiredRefreshToken,
                titleId = R.string.error_title_expired_refresh_token,
                message = err?.message,
                messageId = err?.messageId
              )
            403 ->
              MviError(
                type = MviErrorType.ExpiredAccessToken,
                titleId = R.string.error_title_expired_access_token,
                message = err?.message,
                messageId = err?.messageId
              )
            503 ->
              MviError(
                type = MviErrorType.Maintenance,
                titleId = R.string.error_title_maintenance,
                message = err?.message,
                messageId = err?.messageId
              )
            else ->
              MviError(
                type = MviErrorType.Other,
                titleId = R.string.error_title_other_network,
                message = err?.message,
                messageId = err?.messageId
              )
          }
        } else if (error is LocalDataSource.NoTokenException) {
          MviError(
            type = MviErrorType.ExpiredRefreshToken,
            titleId = R.string.error_title_expired_refresh_token
          )
        } else
          MviError(
            type = MviErrorType.Other,
            titleId = R.string.error_title_other,
            message = error.message.toString()
          )
      Log.d("MviErrorUtil", result.toString())
      return result
    }
  }
}
