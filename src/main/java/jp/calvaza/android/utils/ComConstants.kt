/*
 * Holds compile-time constants shared across the app: message and result-code keys, date patterns,
 * regular expressions, bundle and intent keys, and literal strings and numbers. The email pattern
 * has no anchors, so it checks a whole address only under a whole-string match such as
 * Regex.matches. The half-width alphanumeric pattern accepts an empty string, but the digits-only
 * pattern does not. The password pattern needs one ASCII letter plus one digit or listed symbol,
 * and it sets no length limit.
 */
package jp.calvaza.android.utils

object ComConstants {
    const val ERR_O8140 = "e.mb.O8140"
    const val ERR_O8124 = "e.mb.O8124"

    //SfErrorMessage key
    const val E_MB_O8139 = "e.mb.O8139"
    const val E_MB_O8122 = "e.mb.O8122"

    /************* resultCode **************/
    const val RESULT_CODE_SC_WMY_AP_901 = "SC_WMY_AP_901"
    const val RESULT_CODE_SC_WMT_AP_211 = "SC_WMT_AP_211"
    const val ERR_O8007 = "e.IS.O8007"

    /***************** 日時フォーマット **************************/
    const val DATE_YYMDEHHMM = "yyyy/M/d(E) HH:mm"
    /**
     * Zero-padded with no separators, so values have a fixed width and sort in time order as plain
     * strings.
     */
    const val DATE_YYMMDDHHMM = "yyyyMMddHHmm"
    /**
     * E prints the weekday name in the formatter's locale. M and d are not padded, so the length
     * varies.
     */
    const val DATE_YYMDE = "yyyy/M/d(E)"
    const val DATE_YYMMDD = "yyyyMMdd"
    const val DATE_YYMM_SPLIT = "yyyy/MM"


    const val RESULT_CODE_SC_WMT_AP_231 = "SC_WMT_AP_231"
    /**
     * These codes are Int, unlike the String result codes, so comparing one with a String never
     * matches.
     */
    const val RESULT_CODE_SC_WMX_AP_231 = 231
    const val RESULT_CODE_SC_WMX_AP_252 = 252
    const val RESULT_CODE_SC_WMX_AP_253 = 253
    const val RESULT_CODE_SC_WMX_AP_254 = 254
    const val RESULT_CODE_SC_WMT_AP_241 = "SC_WMT_AP_241"

    /******************** action結果状態 ****************************/
    const val KEY_CUSTOMER_INFO = "key_customer_info"

    /********************* validation パターン ************************/
    const val VALIDATION_PATTERN_EMAIL = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

    // 半角英数字のみを可とする
    const val VALIDATION_HALF_WIDTH_ENGLISH_NUMBERS = "^[a-zA-Z0-9]*$"

    //半角数字以外の文字があれば
    // ^ 文字の開始, + 数えられる量詞
    const val VALIDATION_HALF_WIDTH_NUMBERS = "^[0-9]+$"

    // 半角英数記号可
    // パスワードの英・数字チェック
    const val PWD_CHECK =
            "^(?=.*[A-Za-z])(?=.*[0-9!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d_])[\\w!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d]+$"

    /********************  画像 ******************************/
    const val QR_STRING = "qr_string"

    /******************** 必要パラメータ ****************************/
    const val STATUS = "status"
    const val NOTIFICATION_ACHIEVED = "achieved"
    const val NOTIFICATION_PROGRESS = "progress"
    const val NOTIFICATION_ACHIEVED_MSG = "jp.takarakuji-official.action.ACHIEVED"
    const val NOTIFICATION_PROGRESS_MSG = "jp.takarakuji-official.action.PROGRESS"
    const val REWARD_LABEL = "reward_label"
    const val REWARD = "reward"
    const val MISSION_TITLE = "mission_title"
    const val MISSION_ID = "mission_id"
    const val MISSION_ICON = "mission_icon"

    /******************** Intentパラメータ ****************************/
    const val KEY_ERROR_TYPE = "key_error_type"
    const val KEY_MEMBER_ID = "key_member_id" //memberIdを遷移
    const val KEY_MAIL = "key_mail"
    const val KEY_ANIMATION_MODAL = "animation_modal"
    const val KEY_MOVE_TO_TOP = "move_to_top"
    const val KEY_ACTION_NAME = "actionName"
    const val KEY_NEED_ANIMATION_DOWN = "needAnimationDown"

    /********************  string  ***********************/
    const val STR_NULL = ""
    /**
     * A single space, which is different from the empty STR_NULL.
     */
    const val STR_Blank = " "
    const val STR_SPLIT = "-"
    const val SIGN_BIAS = "/"
    const val STR_DATE_SPLIT = "~"
    /**
     * Digits stored as String values, so compare them with strings, not numbers.
     */
    const val STR_ONE = "1"
    const val STR_TWO = "2"
    const val STR_THREE = "3"
    const val BRACES_LEFT = "{"     // "{"
    const val BRACES_RIGHT = "}"     // "}"

    const val KEY_ACTION_NAME_POINT_CARD = "pointCard"

    /********************  固定値設定  ***********************/
    const val KEY_FIREBASE_ID = "id"
    /**
     * Each _EQUAL value is its key with "=" appended. Joined by KEY_AND_SIGN, they form pairs such
     * as id=…&para1=….
     */
    const val KEY_FIREBASE_ID_EQUAL = "id="
    const val KEY_FIREBASE_PARA1 = "para1"
    const val KEY_FIREBASE_PARA1_EQUAL = "para1="
    const val KEY_FIREBASE_PARA2 = "para2"
    const val KEY_FIREBASE_PARA2_EQUAL = "para2="
    const val KEY_FIREBASE_PARA3 = "para3"
    const val KEY_FIREBASE_PARA3_EQUAL = "para3="
    const val KEY_AND_SIGN = "&"
    const val SCREEN_ID = "screen_code"

    /**     Int   */
    const val INT_TWO = 2
    const val INT_ONE = 1
    const val INT_ZERO = 0
    const val INT_NiNTY_NINE = 99
    const val INT_TWELVE = 12
    const val INT_ONE_THOUSAND_NINE_HUNDRED = 1900
    const val INT_ONE_THOUSAND_NINE_HUNDRED_SEVENTY = 1970
    const val INT_TWENTY = 20
    /**
     * Holds the Int 10 despite its STR_ prefix.
     */
    const val STR_TEN = 10
    const val STR_FIFTY = "50"
    const val STR_FORTY = "40"
    const val STR_THIRTY_ONE = "31"
    const val STR_THIRTY_TWO = "32"
    const val STR_THIRTY_THREE = "33"
    /**
     * Zero-padded two-character forms, so "04" and "4" are not equal as strings.
     */
    const val STR_ZERO_FOUR = "04"
    const val STR_ZERO_FIVE = "05"
    const val STR_ZERO = "0"
    const val SIGN_MARU = "●"
    const val ERROR_MESSAGE = "error_message"
    const val ERROR_SCWMXAP251 = "SCWMXAP251"
}
