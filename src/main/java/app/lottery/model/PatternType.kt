/*
 * Pairs each pattern type with a two-digit string code returned by getCode.
 */
package app.lottery.model

enum class PatternType(private val code: String) {
    RenbanKenkumi(code = "01"),
    BaraKenkumi(code = "02"),
    Renban(code = "03"),
    Bara(code = "04"),
    TateBara(code = "05"),
    Tokuren(code = "06"),
    TokuBara(code = "07");

    fun getCode(): String {
        return code
    }
}
