/*
 * Enumerates two filter modes, IS_WON and ALL, with no attached data.
 */
package app.lottery.model

enum class FilterMode {
    IS_WON,
    ALL
}
