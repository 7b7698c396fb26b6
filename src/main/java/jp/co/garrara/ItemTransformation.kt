package jp.co.garrara

/**
 * What a [GarraRa.IPostLayout] applies to one card: scale on both axes (on top of the base
 * scale), translation in px and alpha.
 */
class ItemTransformation(
    val mScaleX: Float,
    val mScaleY: Float,
    val mTranslationX: Int,
    val mTranslationY: Int,
    val mAlpha: Float
)
