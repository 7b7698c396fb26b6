/*
 * Keeps one Picasso instance: get returns the cached one, and on the first call it stores
 * Picasso's global instance. The context argument is passed along but not read when creating it.
 */
package jp.calvaza.android.utils

import android.annotation.SuppressLint
import android.content.Context
import com.squareup.picasso.Picasso
import okhttp3.Interceptor
import okhttp3.Response

/**
 * インスタンスを1つにするためのUtilクラス
 */
class PicassoUtil {
    companion object {

        /**
         * Silences the lint warning about holding an object that may reference a context in a
         * static field.
         */
        @SuppressLint("StaticFieldLeak")
        private var singleton: Picasso? = null

        private fun create(context: Context): Picasso {
            return Picasso.get()
        }

        /**
         * Rebuilds each request with a fixed User-Agent header before passing it down the chain.
         */
        private fun createInterceptor(chain: Interceptor.Chain): Response {
            return chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", "CalvaZa")
                    .build()
            )
        }

        fun get(context: Context): Picasso {
            return singleton ?: create(context).apply {
                singleton = this
            }
        }

    }
}
