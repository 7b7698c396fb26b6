package jp.co.renriza.mnb.card.access.usecase.mnb;

import java.util.Arrays;

import jp.co.renriza.mnb.card.access.exception.APDUCommandException;

/**
 * APDUレスポンスAPResponseクラス<br>
 * A card reply: the response data followed by the two status bytes SW1 and SW2.
 */
public class APResponse {
    /**
     * Size of the status word (SW1, SW2) at the end of every reply.
     */
    private static final int SW_LENGTH = 2;

    private final byte[] mBytes;

    /**
     * @param response the bytes returned by IsoDep.transceive
     * @throws APDUCommandException a reply without a status word; it carries no response, like
     *                              a failed exchange
     */
    public APResponse(final byte[] response) throws APDUCommandException {
        if (response == null || response.length < SW_LENGTH) {
            throw new APDUCommandException();
        }
        mBytes = response;
    }

    /**
     * The whole reply, status word included.
     */
    public byte[] getBytes() {
        return mBytes;
    }

    /**
     * The response data without the status word.
     */
    public byte[] getData() {
        return Arrays.copyOfRange(mBytes, 0, mBytes.length - SW_LENGTH);
    }

    /**
     * The status word as SW1 * 256 + SW2, for example 0x9000 for success.
     */
    public int getSW() {
        return ((mBytes[mBytes.length - 2] & 0xff) << 8) | (mBytes[mBytes.length - 1] & 0xff);
    }
}
