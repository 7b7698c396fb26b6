/*
 * Keeps two byte slices of a certificate buffer, cut once in the constructor and returned as
 * stored by the getters.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import java.nio.ByteBuffer;

import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;

/**
 * Takes a 3-byte exponent at offset 39 and a 256-byte modulus at offset 46, ending at 302.
 */
public class PublicKeyCertificateForSignatureVerification {
    private static final int SIGNATURE_VERIFY_PUBLIC_KEY_E_POS = 39;

    /**
     * Bytes 42 to 45, between the exponent's end (39 + 3) and the modulus, are not read.
     */
    private static final int PUBLIC_KEY_E_LEN = 3;

    private static final int SIGNATURE_VERIFY_PUBLIC_KEY_N_POS = 46;

    private static final int PUBLIC_KEY_N_LEN = 256;

    private byte[] mKeyE;

    private byte[] mKeyN;

    public PublicKeyCertificateForSignatureVerification(ByteBuffer byteBuffer){

        mKeyE = ByteBufferUtil.getData(byteBuffer, SIGNATURE_VERIFY_PUBLIC_KEY_E_POS, PUBLIC_KEY_E_LEN);
        mKeyN = ByteBufferUtil.getData(byteBuffer, SIGNATURE_VERIFY_PUBLIC_KEY_N_POS, PUBLIC_KEY_N_LEN);
    }

    public byte[] getKeyE() {
        return mKeyE;
    }

    public byte[] getKeyN() {
        return mKeyN;
    }

}
