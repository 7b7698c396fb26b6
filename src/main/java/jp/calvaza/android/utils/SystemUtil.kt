package jp.calvaza.android.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import java.nio.charset.Charset
import java.text.MessageFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 画面共通の処理をまとめたUtilクラス
 */
object SystemUtil {

    /**
     * A tap within this many milliseconds of the last accepted one is dropped.
     */
    private const val DOUBLE_CLICK_INTERVAL = 1000L

    /**
     * Null until the first tap, so the first tap always passes.
     */
    private var lastClickTime: Long? = null

    /**
     * Characters of a bank account holder name (全銀協の口座名義人文字), in their full-width form:
     * katakana, the long vowel mark, digits, capital letters, the space and （）．－／.
     */
    private val ACCOUNT_HOLDER_CHARACTERS = Regex("^[ァ-ヴー０-９Ａ-Ｚ　（）．－／]*$")

    /**
     * 秘密の質問の一覧（code順）
     */
    val questions: List<Question> = Questions.values().map { Question(it.code, it.value) }

    /**
     * 連打防止。Returns true when the tap may go on, and false for a tap within
     * DOUBLE_CLICK_INTERVAL of the last accepted one.
     */
    fun onDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < DOUBLE_CLICK_INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }

    /**
     * メッセージの{0}, {1}...を引数で順に置き換える。
     * For example "{0}は{1}文字以内で入力してください" with ("パスワード", "32").
     */
    fun getMessage(message: String, args: Array<out String>): String = MessageFormat.format(message, *args)

    @JvmName("getMessageOf")
    fun getMessage(message: String, vararg args: String): String = getMessage(message, args)

    /**
     * 文字列を連結する
     */
    fun createStr(vararg strs: String): String = strs.joinToString("")

    /**
     * 金額形式（3桁区切り）にする。For example "1000" gives "1,000". Throws
     * NumberFormatException when money is not a whole number.
     */
    fun getMoneyType(money: String): String = money.toLong().decimal()

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * The whole of str must match pattern.
     */
    fun checkPattern(str: String, pattern: String): Boolean = Regex(pattern).matches(str)

    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    /**
     * JIS第2水準までの文字か。True when every character is ASCII or in JIS X 0208 rows 1–8
     * (symbols, digits, letters, kana) and 16–84 (level 1 and 2 kanji). Half-width katakana and
     * vendor extensions (①, ㈱, 髙...) fail. An empty string passes.
     */
    fun isJIS2(str: String): Boolean {
        val sjis = Charset.forName("Shift_JIS")
        val encoder = sjis.newEncoder()
        return str.all { c ->
            if (!encoder.canEncode(c)) return@all false
            val bytes = c.toString().toByteArray(sjis)
            val lead = bytes[0].toInt() and 0xFF
            if (bytes.size == 1) lead < 0x80 else lead in 0x81..0x84 || lead in 0x88..0xEA
        }
    }

    /**
     * 口座名義人に使える文字だけか。An empty string passes.
     */
    fun isAccountHolderCharacter(str: String): Boolean = ACCOUNT_HOLDER_CHARACTERS.matches(str)

    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * 1 to 12.
     */
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Returns null when str does not parse. Parsed in the device time zone, the zone that
     * Calendar.getInstance() reads the result in.
     */
    fun stringToDate(str: String, pattern: String): Date? =
        try {
            SimpleDateFormat(pattern, Locale.JAPANESE).parse(str)
        } catch (e: ParseException) {
            null
        }

    /**
     * お知らせの日時を表示用にする。For example "202401051230" gives "2024/1/5(金) 12:30", and
     * text that does not parse gives "".
     */
    fun formatDate(time: String): String =
        try {
            createDateFormatter(ComConstants.DATE_YYMMDDHHMM).parse(time)
                ?.let { createDateFormatter(ComConstants.DATE_YYMDEHHMM).format(it) }.orEmpty()
        } catch (e: ParseException) {
            ""
        }

    /**
     * The text of the question with this code, or "" for an unknown code.
     */
    fun getQuestion(code: Int): String =
        Questions.values().firstOrNull { it.code == code }?.value ?: ComConstants.STR_NULL

    /**
     * The text of the gender with this code, or "" for an unknown code (0 is none chosen).
     */
    fun getGender(code: Int): String =
        Genders.values().firstOrNull { it.code == code }?.value ?: ComConstants.STR_NULL

    /**
     * The text of the notification setting with this code, or "" for an unknown code.
     */
    fun getNotifications(code: String): String =
        Notifications.values().firstOrNull { it.code == code }?.value ?: ComConstants.STR_NULL

    /**
     * The texts of the codes, in the same order, one for each code.
     */
    fun getNotificationTargets(codes: List<String>): List<String> = codes.map { getNotifications(it) }

    /**
     * Hides the soft keyboard shown for view. Does nothing for a null view.
     */
    fun hideKeyboard(view: View?) {
        view ?: return
        view.context.createHideSoftKeyboardListener().onFocusChange(view, false)
    }

    /**
     * ダイナミックリンクのパラメータ（id, para1, para2, para3）を取り出す。Keys missing from the
     * link are missing from the map; values are %-decoded.
     */
    fun getDynamicLink(url: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        val keys = mapOf(
            ComConstants.KEY_FIREBASE_ID_EQUAL to ComConstants.KEY_FIREBASE_ID,
            ComConstants.KEY_FIREBASE_PARA1_EQUAL to ComConstants.KEY_FIREBASE_PARA1,
            ComConstants.KEY_FIREBASE_PARA2_EQUAL to ComConstants.KEY_FIREBASE_PARA2,
            ComConstants.KEY_FIREBASE_PARA3_EQUAL to ComConstants.KEY_FIREBASE_PARA3
        )
        url.substringAfter("?").split(ComConstants.KEY_AND_SIGN).forEach { pair ->
            keys.entries.firstOrNull { pair.startsWith(it.key) }?.let {
                params[it.value] = Uri.decode(pair.removePrefix(it.key))
            }
        }
        return params
    }

    /**
     * アプリを再起動する。Starts the launcher activity in a new task, clearing the old one, and
     * ends this process. The application is taken from ActivityThread, as no context is passed.
     */
    @SuppressLint("PrivateApi")
    fun appRestart() {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
        application.packageManager.getLaunchIntentForPackage(application.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(it)
        }
        Process.killProcess(Process.myPid())
    }
}
