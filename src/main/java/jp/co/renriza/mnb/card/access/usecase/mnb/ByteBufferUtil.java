package jp.co.renriza.mnb.card.access.usecase.mnb;

import java.nio.ByteBuffer;

/**
 * ByteBufferUtilクラス<br>
 *  マイナンバーカードから取得したバイナリーデータ処理用ユーティリティー<br>
 *
 */
public class ByteBufferUtil {

    private ByteBufferUtil() {

    }

    /**
     * データ取得.
     * @param bb バイナリーデータ<br>
     *               Binary data
     * @param offset  バイナリーデータ開始バイト<br>
     *                Binary data start byte
     * @param length バイナリーデータバイト数<br>
     *               Binary data number of bytes
     * @return byte[] 読み込んだデータ<br>
     *         Read data
     */
    public static byte[] getData(final ByteBuffer bb,
                                 final int offset,
                                 final int length) {
        // Absolute positioning: the buffer's current position is ignored and left at offset+length
        // afterwards. The read underflows if fewer than length bytes remain.
        bb.position(offset);
        final byte[] binaryData = new byte[length];
        bb.get(binaryData, 0, length);
        return binaryData;
    }

}
