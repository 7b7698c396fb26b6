/*
 * Pairs each numeric code with its display text, 1 for G1 and 2 for G2.
 */
package jp.calvaza.android.utils

enum class Genders(val code: Int, val value: String) {
    G1(1, "男"),
    G2(2, "女")
}
