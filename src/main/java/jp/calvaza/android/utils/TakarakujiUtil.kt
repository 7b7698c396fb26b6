/*
 * Shared helpers that build site URLs from base_url and string resources, make analytics query
 * parameters to append to a URL, and hide the soft keyboard when a view loses focus. They also
 * turn counts into column-style letter labels and test LotteryBundle type and status codes. The
 * query builder reads a Google Analytics client ID and the Firebase app instance ID, and delivers
 * its result through a Single. Most helpers come as both an extension and a plain function, and
 * @JvmName keeps their JVM names apart.
 */
package jp.calvaza.android.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.DaggerFragment

import io.reactivex.Single

import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundle

/**
 * Statuses and types are matched as exact strings, so the leading zero in these codes must be
 * kept.
 */
const val CODE_LOTTERY_BUNDLES_STATUS_WAIT_CONFIRMATION = "03"
const val CODE_LOTTERY_BUNDLES_STATUS_WAIT_CONFIRMATION_QUICK_ONE = "08"
const val CODE_LOTTERY_BUNDLES_TYPE_QUICK_ONE = "82"

/**
 * URLに追加するパラメーターを生成します
 * utm_source     | アプリ名
 * utm_medium     | app
 * clientId       | Google Analytics クライアントID(GA-ID)
 * ts             | 現在時刻のミリ秒時間
 * fbAppInstId    | Firebase Analytics インスタンスID
 */
@SuppressLint("VisibleForTests")
fun createGoogleAnalyticsParameters(context: Context, urlString: String): Single<String> {
    // When both markers are present the URL already carries these parameters, so the Single emits
    // an empty string and the caller appends nothing.
    if (urlString.contains("utm_source=") && urlString.contains("&utm_medium=app&clientId=")) {
        // すでにGAのパラメータがついているときは何もしない
        return Single.create<String> { emitter ->
            emitter.onSuccess("")
        }
    }
    // A URL with no "?" gets "?utm_source=…", and one that already has a query gets
    // "&utm_source=…".
    val prefix = if (hasOtherParameters(urlString)) "&" else "?"
    val utmSource = context.getString(R.string.app_name)
    val gaCid = getGaCid(context)
    // The client ID and the timestamp are read when this function is called, not when the Single
    // is subscribed.
    val ts = System.currentTimeMillis()

    var params = "${prefix}utm_source=${utmSource}&utm_medium=app&clientId=${gaCid}&ts=${ts}"
    return Single.create<String> { emitter ->
        FirebaseAnalytics.getInstance(context).appInstanceId
                .addOnCompleteListener { task: Task<String> ->
                    try {
                        // task.result throws when the task failed, so the catch below still emits
                        // the parameters, just without fbAppInstId.
                        params += "&fbAppInstId=" + task.result.toString()
                        emitter.onSuccess(params) // 成功ならIDをセットして返す
                    } catch (excep: Exception) {
                        emitter.onSuccess(params) // 失敗ならそのまま返却
                    }
                }
                .addOnFailureListener { emitter.onSuccess(params) } // 失敗ならそのまま返却
                .addOnCanceledListener { emitter.onSuccess(params) } // キャンセルならそのまま返却
    }
}

fun Context.createHideSoftKeyboardListener(): View.OnFocusChangeListener {
    return View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            // Runs only on focus loss; gaining focus does nothing.
            val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}

@JvmName("createHideSoftKeyboardListenerOf")
fun createHideSoftKeyboardListener(context: Context): View.OnFocusChangeListener = context.createHideSoftKeyboardListener()

/**
 * The system property takarakuji.server, when set, stands in for base_url (as for the API).
 */
fun Context.createTakarakujiUrl(@StringRes resId: Int, formatArgs: Any? = null): String
        = "${System.getProperty("takarakuji.server")?.trimEnd('/') ?: getString(R.string.base_url)}${getString(resId, formatArgs)}"

fun Activity.createTakarakujiUrl(@StringRes resId: Int, formatArgs: Any? = null): String
        = applicationContext.createTakarakujiUrl(resId, formatArgs)

/**
 * context!! means this may only be called while the fragment is attached; the Fragment overload
 * below has the same requirement.
 */
fun DaggerFragment.createTakarakujiUrl(@StringRes resId: Int, formatArgs: Any? = null): String
        = context!!.createTakarakujiUrl(resId, formatArgs)

/**
 * No formatArgs is passed, so the default null is used.
 */
fun createTakarakujiUrl(context: Context, @StringRes resId: Int): String = context.createTakarakujiUrl(resId)

fun createTakarakujiUrl(fragment: Fragment, @StringRes resId: Int, formatArgs: Any? = null): String
        = fragment.context!!.createTakarakujiUrl(resId, formatArgs)

/**
 * GoogleAnalyticsのCIDを取得する
 */
@SuppressLint("VisibleForTests")
fun getGaCid(context: Context): String {
    val gaInstance = GoogleAnalytics.getInstance(context)
    val gaTracker = gaInstance.newTracker("UA-XXXXXXXXX-X")
    // A new tracker is made on each call, and a missing "&cid" value becomes the text "null".
    return gaTracker.get("&cid").toString()
}

private fun hasOtherParameters(urlString: String): Boolean {
    // 「?」が入っているならもうパラメータがついている
    return urlString.contains("?")
}

// A,B...Z,AA,...を作る
fun numberToAlphabet(base: Int): String {
    // 連結する文字列
    val sb = StringBuilder()
    // nが0になるまで計算を続ける
    var n = base
    // Works as bijective base 26: for 28, n becomes 27 and gives letter B with n=1, then n becomes
    // 0 and gives letter A, and reversing yields "AB"; a base of 0 gives an empty string.
    while (0 != n) {
        n -= 1

        // 表示する文字は A が最小値で、0 ではないので -1 している
        val a = n % 26

        // この数字を文字に変換する
        val c = 'A' + a

        sb.append(c)

        // 26で割った値を次の値とする
        n /= 26
    }

    // Letters were appended least significant first, so the result is reversed.
    return sb.reversed().toString()
}

@JvmName("numberToAlphabetOf")
fun Int.numberToAlphabet(): String = numberToAlphabet(this)

/**
 * A null type becomes "", which matches no code, so the result is false; the status checks below
 * treat null the same way.
 */
fun isQuickOneCheck(lotteryBundle: LotteryBundle): Boolean = isQuickOneCheck(lotteryBundle.type ?: "")

fun isQuickOneCheck(type: String): Boolean = type == CODE_LOTTERY_BUNDLES_TYPE_QUICK_ONE

@JvmName("isQuickOneCheckOf")
fun LotteryBundle.isQuickOneCheck(): Boolean = isQuickOneCheck(this)

fun isWaitConfirmation(lotteryBundle: LotteryBundle) = isWaitConfirmation(lotteryBundle.lotteryBundleStatus ?: "")

fun isWaitConfirmation(lotteryBundleStatus: String) = lotteryBundleStatus == CODE_LOTTERY_BUNDLES_STATUS_WAIT_CONFIRMATION

@JvmName("isWaitConfirmationOf")
fun LotteryBundle.isWaitConfirmation(): Boolean = isWaitConfirmation(this)

val LotteryBundle.isWaitConfirmation: Boolean
    /**
     * A property named isWaitConfirmation would get the same JVM getter name as the function
     * isWaitConfirmation(LotteryBundle), so its getter is renamed.
     */
    @JvmName("getIsWaitConfirmation") get() = isWaitConfirmation(this)

fun isWaitConfirmationQuickOne(lotteryBundle: LotteryBundle) = isWaitConfirmationQuickOne(lotteryBundle.lotteryBundleStatus ?: "")

fun isWaitConfirmationQuickOne(lotteryBundleStatus: String) = lotteryBundleStatus == CODE_LOTTERY_BUNDLES_STATUS_WAIT_CONFIRMATION_QUICK_ONE

@JvmName("isWaitConfirmationQuickOneOf")
fun LotteryBundle.isWaitConfirmationQuickOne(): Boolean = isWaitConfirmationQuickOne(this)

val LotteryBundle.isWaitConfirmationQuickOne: Boolean
    @JvmName("getIsWaitConfirmationQuickOne") get() = isWaitConfirmationQuickOne(this)
