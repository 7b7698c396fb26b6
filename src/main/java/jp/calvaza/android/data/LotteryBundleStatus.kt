/*
 * Lists the bundle statuses, each paired with a two-character code string.
 */
package jp.calvaza.android.data

enum class LotteryBundleStatus(val code: String) {
  Overtime("01"),
  NotDrawing("02"),
  Unconfirmed("03"),
  IsWon("04"),
  UnconfirmedQuickOne("08"),
  IsWonQuickOne("09"),
  IsLose("05"),
  Canceled("06"),
  Error("99"),
}
