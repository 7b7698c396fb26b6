/*
 * Five lottery categories as bare enum constants, with no fields or behavior.
 */
package app.viewmodel

enum class LotteryKind {
    JUMBO,
    NUMBERS,
    POINT,
    MONEY,
    CASHLESS
}
