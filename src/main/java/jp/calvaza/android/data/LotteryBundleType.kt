/*
 * Lists the lottery kinds with their two-digit codes, finds a kind by its code, sorts kinds into
 * families and picks default logo drawables. The five paper kinds share the jumbo logos in both
 * sizes. Each when is exhaustive, so adding a new entry means extending every mapping.
 */
package jp.calvaza.android.data

import jp.calvaza.android.R

enum class LotteryBundleType(val code: String) {
  Jumbo("11"),
  Zenkoku("21"),
  Block("31"),
  Chiiki("41"),
  Fukko("51"),
  Loto7("61"),
  Loto6("62"),
  MiniLoto("63"),
  Numbers4("71"),
  Numbers3("72"),
  Quickone("82"),
  Bingo5("91"),
  KisekaeQoo("92");

  companion object {
    /**
     * first throws NoSuchElementException when no entry has the given code, so callers must pass a
     * listed code or handle that failure.
     */
    fun of(code: String) = values().first { it.code == code }
  }

  /**
   * Returns the 128x59 header logo for every kind except Quickone, which gets the same 400x184
   * drawable that it uses as its cover.
   */
  fun getHeaderLogoResId(): Int {
    return when (this) {
      Loto7 -> R.drawable.default_logo_loto7_128x59
      Loto6 -> R.drawable.default_logo_loto6_128x59
      MiniLoto -> R.drawable.default_logo_miniloto_128x59
      Numbers4 -> R.drawable.default_logo_numbers4_128x59
      Numbers3 -> R.drawable.default_logo_numbers3_128x59
      Quickone -> R.drawable.default_logo_quickone_400x184
      Bingo5 -> R.drawable.default_logo_bingo5_128x59
      KisekaeQoo -> R.drawable.default_logo_kisekae_kuchan_128x59
      Jumbo, Zenkoku, Block, Chiiki, Fukko -> R.drawable.default_logo_jumbo_128x59
    }
  }

  val isPaper: Boolean
    get() = this == Jumbo || this == Zenkoku || this == Block || this == Chiiki || this == Fukko

  val isLoto: Boolean
    get() = this == Loto7 || this == Loto6 || this == MiniLoto

  val isNumbers: Boolean
    get() = this == Numbers4 || this == Numbers3

  val isQuickone: Boolean
    get() = this == Quickone

  val isBingo5: Boolean
    get() = this == Bingo5

  val isKisekaeQoo: Boolean
    get() = this == KisekaeQoo

  /**
   * Returns the 400x184 cover logo, with the same grouping as the header logo.
   */
  val lotteryCoverImageResource: Int
    get() = when (this) {
      Loto7 -> R.drawable.default_logo_loto7_400x184
      Loto6 -> R.drawable.default_logo_loto6_400x184
      MiniLoto -> R.drawable.default_logo_miniloto_400x184
      Numbers4 -> R.drawable.default_logo_numbers4_400x184
      Numbers3 -> R.drawable.default_logo_numbers3_400x184
      Quickone -> R.drawable.default_logo_quickone_400x184
      Bingo5 -> R.drawable.default_logo_bingo5_400x184
      KisekaeQoo -> R.drawable.default_logo_kisekae_kuchan_400x184
      Jumbo, Zenkoku, Block, Chiiki, Fukko -> R.drawable.default_logo_jumbo_400x184
    }
}
