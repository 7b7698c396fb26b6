/*
 * Costume variants keyed by a number, each with a drawable and a label resource. None carries 0
 * for both ids, which is not a real resource, and of returns it for unknown numbers.
 */
package jp.calvaza.android.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.calvaza.android.R

enum class QooCostume (
    val number : Int,
    @DrawableRes val resId: Int,
    @StringRes val labelId: Int) {
    None(-1, 0,0),
    Silhouette(-2, R.drawable.kisekae_qoo_silhouette, R.string.label_game_card_silhouette),
    Apple(1, R.drawable.kisekae_qoo_apple, R.string.label_game_card_apple),
    Orange(2, R.drawable.kisekae_qoo_orange, R.string.label_game_card_orange),
    Melon(3, R.drawable.kisekae_qoo_melon, R.string.label_game_card_melon),
    Grapes(4, R.drawable.kisekae_qoo_grapes, R.string.label_game_card_grapes),
    Peach(5, R.drawable.kisekae_qoo_peach, R.string.label_game_card_peach),
    ;

    companion object{
        /**
         * Linear scan over all entries: of(3) is Melon, of(-2) is Silhouette, and of(7) falls back
         * to None.
         */
        fun of(number: Int) = values().firstOrNull() { it.number == number } ?: None
    }

}
