/*
 * Lists the categories MviError values use to classify failures.
 */
package jp.calvaza.android.utils

enum class MviErrorType {
  Offline,
  Maintenance,
  ExpiredAccessToken,
  ExpiredRefreshToken,
  Unexpected,
  System,
  Business,
  Other,
  SCWMXAP251
}
