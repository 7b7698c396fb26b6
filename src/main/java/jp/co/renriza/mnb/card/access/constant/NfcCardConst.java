package jp.co.renriza.mnb.card.access.constant;

/**
 * NFCカードアクセスの定数。
 * Each value is a String; callers read it with Integer.valueOf(getValue()).
 */
public enum NfcCardConst {

    /**
     * IsoDep.setTimeout for each card command, in milliseconds. The code shows no value; 5000 is
     * a choice that leaves room for the card's signature computation.
     */
    CORD_COMMAND_TIMEOUT_MILLS("5000"),

    /**
     * Largest card detection timeout accepted by NfcCardReader, in milliseconds: the app asks for
     * 10000 (MnbCardReaderHelper), so the limit is that value.
     */
    CORD_CONNECT_TIMEOUT_MAX("10000"),

    /**
     * 券面事項入力補助用暗証番号: 4 digits (the app caps the PIN input at 4).
     */
    SUPPORT_BASIC_INFO_PIN_LENGTH("4"),

    /**
     * 利用者証明用電子証明書の暗証番号: 4 characters, as the JPKI classes check (length != 4).
     */
    USER_CERT_PIN_LENGTH("4"),

    /**
     * 署名用電子証明書の暗証番号: 6 to 16 characters, as the JPKI classes check.
     */
    SIG_CERT_PIN_MIN_LENGTH("6"),
    SIG_CERT_PIN_MAX_LENGTH("16"),

    /**
     * Signature input in bytes: the sign commands' Lc is 0x33 = 51, the 19-byte SHA-256
     * algorithm identifier followed by the 32-byte hash.
     */
    DS_LENGTH("51"),

    /**
     * マイナンバー: 12 digits.
     */
    MY_NUMBER_LENGTH("12"),

    /**
     * Check number B of the card's input support AP: birth date YYMMDD (6 digits), year of the
     * expiry date (4 digits) and the security code printed on the card (4 digits).
     */
    BIRTHDAY_LENGTH("6"),
    EX_DATE_LENGTH("4"),
    SEC_CODE_LENGTH("4");

    private final String value;

    NfcCardConst(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
