/*
 * Static helpers for byte arrays: copying, concatenating, and an emptiness test that treats null
 * as empty; the private constructor prevents instances.
 */
package jp.co.renriza.mnb.card.access.util;

/**
 * <p>
 *     バイト配列を処理するクラス。
 * </p>
 */
public class ArrayUtil {

    /**
     * バイト配列のコピーを返却する
     * @param bytes バイト配列
     * @return バイト配列のコピー
     */
    public static byte[] getCopyBytes(byte[] bytes) {
        // The copy has the same length as the input, and a null argument throws
        // NullPointerException here.
        byte[] copyBytes = new byte[bytes.length];
        System.arraycopy(bytes, 0, copyBytes, 0, bytes.length);

        return copyBytes;
    }

    /**
     * バイト配列を結合して返却する
     * @param firstBytes バイト配列
     * @param lastBytes 結合対象のバイト配列
     * @return 結合後のバイト配列
     */
    public static byte[] getJoinBytes(byte[] firstBytes, byte[] lastBytes) {
        // The result length is the sum of both lengths: for lengths 3 and 2 the result has 5
        // bytes, and lastBytes starts at index 3.
        byte[] joinBytes = new byte[firstBytes.length + lastBytes.length];
        System.arraycopy(firstBytes, 0, joinBytes, 0, firstBytes.length);
        System.arraycopy(lastBytes, 0, joinBytes, firstBytes.length, lastBytes.length);

        return joinBytes;
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    private ArrayUtil() { };
}
