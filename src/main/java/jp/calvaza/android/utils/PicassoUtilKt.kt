/*
 * ImageView helpers that load a URL through PicassoUtil's shared instance with a fallback
 * drawable, or cancel a pending load. The @JvmName wrappers let Java call them as plain static
 * functions.
 */
package jp.calvaza.android.utils

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * ImageViewに対して適用済みのurlをからPicassoで画像を読み込みを解除する
 */
fun ImageView.cancelLoadImage() {
    // Loading a null path makes Picasso cancel any pending request for this view.
    Picasso.get().load(null as String?).into(this)
}

@JvmName("cancelLoadImageOf")
fun cancelLoadImage(imageView: ImageView) = imageView.cancelLoadImage()

/**
 * ImageViewに対してPicassoで画像を読み込む拡張関数
 */
fun ImageView.loadImage(url: String?, defaultResId: Int, isRound: Boolean = false) {
    // A null or empty URL shows the default drawable directly, without going through Picasso.
    if (TextUtils.isEmpty(url)) {
        setImageResource(defaultResId)
        return
    }
    try {
        PicassoUtil.get(context).load(Uri.parse(url)).apply {
            placeholder(defaultResId)
            error(defaultResId)
            if (isRound) {
                transform(CircleTransformation(0f))
            }
        }.into(this)
    } catch (e: Throwable) {
        setImageResource(defaultResId)
    }
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, url: String?, defaultResId: Int) = imageView.loadImage(url, defaultResId)
