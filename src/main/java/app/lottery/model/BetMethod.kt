/*
 * Pairs each bet method with a string code; LotteryDetail compares orderType against these codes.
 */
package app.lottery.model

enum class BetMethod(private val code: String) {
    Straight(code = "1"),
    Box(code = "2"),
    Set(code = "3"),
    Mini(code = "5");

    fun getCode(): String {
        return code
    }
}
