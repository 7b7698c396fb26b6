package jp.co.renriza.mnb.card.access.usecase.mnb;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <pre>
 * SHA256形式でハッシュ値を計算するユーティリティクラス
 * </pre>
 *
 */
public class Encryption {

    /**
     * ハッシュアルゴリズム名<br>
     * Hash algorithm name.
     */
    private static final String ALGORITHM_NAME = "SHA-256";

    /**
     * ハッシュ計算するダイジェスト<br>
     * Hash calc digest
     */
    private MessageDigest mMessageDigest = null;

    /**
     * <pre>
     * コンストラクタ (SHA-256)<br>
     * Constructor (SHA-256)
     * </pre>
     */
    public Encryption() {

        // If SHA-256 is unavailable, the digest stays null.
        try {
            mMessageDigest = MessageDigest.getInstance(ALGORITHM_NAME);
        } catch (NoSuchAlgorithmException e) {
            mMessageDigest = null;
        }
    }

    /**
     * <pre>
     * 引数のバイナリーデータをハッシュ値に変換する<br>
     * Convert input's binary data to hash value.
     * </pre>
     *
     * @param source byte[], "Binary data"
     * @return byte[] hashValue.
     */
    public byte[] toHashValueByte(final byte[] source) {

        //byte配列からダイジェストを使用して
        //ハッシュ値を計算し、新たな配列にそれを格納する
        mMessageDigest.update(source);
        // digest() resets the MessageDigest, so each call hashes only its own source (32 bytes
        // out). One instance must not be used from several threads at once.
        return mMessageDigest.digest();
    }
}
