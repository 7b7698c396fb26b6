/*
 * Input checks for card-access values. Each public check first rejects null or empty input, then
 * compares the length against a limit read from NfcCardConst. For numeric fields, it also requires
 * the input to be digits only, through a pattern from PatternEnum. The results are plain booleans,
 * so callers decide how to react, and two test helpers expose the enum's metadata.
 */
package jp.co.renriza.mnb.card.access.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.renriza.mnb.card.access.constant.NfcCardConst;

/**
 * バリデーション関連の共通処理を扱うUtilクラス。
 */
public class ValidateUtil {

    /**
     * 正規表現。
     */
    private enum PatternEnum {

        /**
         * 数値4桁用の正規表現。
         */
        FOUR_NUMBER_CODE("\\d{4}"),

        /**
         * 数値6桁用の正規表現。
         */
        SIX_NUMBER_CODE("\\d{6}"),

        /**
         * 数値12桁用の正規表現。
         */
        TWELVE_NUMBER_CODE("\\d{12}"),

        /**
         * 数値用の正規表現。
         */
        NUM("^[0-9]+$"),

        /**
         * 半角英字大文字と数字用の正規表現。
         */
        UPPER_ALPHA_NUM("^[A-Z0-9]+$");

        private final String regex;

        PatternEnum(String regex) {
            this.regex = regex;
        }

        /**
         * Compiles a new Pattern on every call instead of reusing one.
         */
        public Pattern toPattern() { return Pattern.compile(this.regex); }
    }

    /**
     * Uses find rather than matches, so a pattern without ^ and $ succeeds on any matching
     * substring; NUM is anchored, so the whole input must be digits.
     */
    private static boolean findMatches(Pattern pattern, CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * UTテスト用
     * @return 正規表現の定義数
     */
    public static int toTestMethodValue() {
        // Counts the PatternEnum constants, which is five as declared.
        return ValidateUtil.PatternEnum.values().length;
    }

    /**
     * UTテスト用
     * @return NUMの名前
     */
    public static String toTestMethodValueOF() {
        // Looks up the constant by name; valueOf throws IllegalArgumentException for an unknown
        // name.
        return ValidateUtil.PatternEnum.valueOf("NUM").toString();
    }

    /**
     * 利用者証明用パスワードのバリデーションチェック。
     * @param userCertPin 利用者証明用パスワード
     * @return 入力チェック結果
     */
    public static boolean isValidateUserCertPin(String userCertPin) {
        // The emptiness test runs first, so a null PIN never reaches length(); only the exact
        // length passes.
        return !TextUtils.isEmpty(userCertPin)
                && userCertPin.length() == Integer.valueOf(NfcCardConst.USER_CERT_PIN_LENGTH.getValue());
    }

    /**
     * 署名用認証パスワードのバリデーションチェック。
     * @param sigCertPin 署名用認証パスワード
     * @return 入力チェック結果
     */
    public static boolean isValidateSigCertPin(String sigCertPin) {
        // Both length bounds are inclusive.
        return !TextUtils.isEmpty(sigCertPin)
                && sigCertPin.length() >= Integer.valueOf(NfcCardConst.SIG_CERT_PIN_MIN_LENGTH.getValue())
                && sigCertPin.length() <= Integer.valueOf(NfcCardConst.SIG_CERT_PIN_MAX_LENGTH.getValue());
    }

    /**
     * DS長のバリデーションチェック。
     * @param ds DS
     * @return 入力チェック結果
     */
    public static boolean isValidateDsLength(byte[] ds) {
        // Null or zero-length arrays fail; any length from one up to the DS limit passes.
        return !ArrayUtil.isEmpty(ds)
                && ds.length <= Integer.valueOf(NfcCardConst.DS_LENGTH.getValue());
    }

    /**
     * 有効期間のバリデーションチェック。
     * @param exYear 有効期間
     * @return 入力チェック結果
     */
    public static boolean isValidateExYear(String exYear) {
        // Length is checked before the pattern. If the required length were 4, "12a4" would pass
        // the length test but fail NUM, because every character must be a digit.
        return !TextUtils.isEmpty(exYear)
                && exYear.length() == Integer.valueOf(NfcCardConst.EX_DATE_LENGTH.getValue())
                && findMatches(ValidateUtil.PatternEnum.NUM.toPattern(), exYear);
    }

    /**
     * 生年月日バリデーションチェック。
     * @param birthday 生年月日
     * @return 入力チェック結果
     */
    public static boolean isValidateBirthday(String birthday) {
        return !TextUtils.isEmpty(birthday)
                && birthday.length() == Integer.valueOf(NfcCardConst.BIRTHDAY_LENGTH.getValue())
                && findMatches(ValidateUtil.PatternEnum.NUM.toPattern(), birthday);
    }

    /**
     * セキュリティーコードバリデーションチェック。
     * @param secCode セキュリティーコード
     * @return 入力チェック結果
     */
    public static boolean isValidateSecCode(String secCode) {
        return !TextUtils.isEmpty(secCode)
                && secCode.length() == Integer.valueOf(NfcCardConst.SEC_CODE_LENGTH.getValue())
                && findMatches(ValidateUtil.PatternEnum.NUM.toPattern(), secCode);
    }

    /**
     * マイナンバーバリデーションチェック。
     * @param myNumber マイナンバー
     * @return 入力チェック結果
     */
    public static boolean isValidateMyNumber(String myNumber) {
        // Follows the same order as the other numeric checks: emptiness, then exact length, then
        // digits only.
        return !TextUtils.isEmpty(myNumber)
                && myNumber.length() == Integer.valueOf(NfcCardConst.MY_NUMBER_LENGTH.getValue())
                && findMatches(ValidateUtil.PatternEnum.NUM.toPattern(), myNumber);
    }

    /**
     * 入力補助用暗証番号の有効性チェック
     * @param pinData 暗証番号
     * @return 入力チェック結果
     */
    public static boolean isValidateCardInfoInputSupportPin(String pinData) {
        // Only the length is checked here, so non-digit characters of the right length pass.
        return !TextUtils.isEmpty(pinData)
                && pinData.length() == Integer.valueOf(NfcCardConst.SUPPORT_BASIC_INFO_PIN_LENGTH.getValue());
    }

    /**
     * カード読み取り時のタイムアウト値の上限チェック
     * @param readCardTimeout タイムアウト値
     * @return 入力チェック結果
     */
    public static boolean isValidateCardReadTimeOut(int readCardTimeout) {
        // Zero is rejected outright; otherwise only the inclusive upper bound applies.
        if (readCardTimeout == 0) {
            return false;
        } else {
            return readCardTimeout <= Integer.valueOf(NfcCardConst.CORD_CONNECT_TIMEOUT_MAX.getValue());
        }
    }
}
