package app.viewmodel

/**
 * Each constant's ordinal comes from declaration order, so reordering changes ordinal values.
 */
enum class PurchaseCategory {
    JUMBO,
    NUMBERS,
    POINT,
    MONEY,
    CASHLESS
}
