package jp.co.renriza.mnb.card.access.usecase.mnb;

/**
 * <pre>
 * マイナンバーカード読取クラス共通定数<br>
 * </pre>
 */
public final class MyNumberCardConstant {

    /**
     * UTF-8 .
     */
    public static final String ENCODE_UTF_8 = "UTF-8";
    /**
     * READ LENGTH IN BYTE.
     */
    public static final int READ_LEN = 256;

    /**
     * コンストラクタ.
     */
    private MyNumberCardConstant() {

    }

}
