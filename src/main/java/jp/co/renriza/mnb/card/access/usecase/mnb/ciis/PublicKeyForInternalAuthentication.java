/*
 * Cuts a card buffer into four slices in the constructor: a 256-byte signature at 275 and a
 * 270-byte approval span from 0. Inside that span it also takes a 3-byte exponent at 7 and a
 * 256-byte modulus at 14. The getters return the stored arrays.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import java.nio.ByteBuffer;

import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;

public class PublicKeyForInternalAuthentication {
    /**
     * The signature runs from 275 to 531, so bytes 270 to 274 after the approval span go into no
     * field.
     */
    private static final int INTERNAL_SIGNATURE_DATA_POS = 275;

    /**
     * Shared by the signature and the modulus, so changing it moves the end of both.
     */
    private static final int CERTIFICATE_DATA_LEN = 256;

    private static final int INTERNAL_APPROVAL_DATA_POS = 0;

    private static final int INTERNAL_APPROVAL_DATA_LEN = 270;

    /**
     * The exponent ends at 10, leaving bytes 10 to 13 unread before the modulus.
     */
    private static final int INTERNAL_AUTHENTICATION_PUBLIC_KEY_E_POS = 7;

    private static final int INTERNAL_AUTHENTICATION_PUBLIC_KEY_N_POS = 14;

    private byte[] mSignatureData;

    private byte[] mApproval;
    private byte[] mKeyE;

    private byte[] mKeyN;

    public PublicKeyForInternalAuthentication(ByteBuffer byteBuffer){
        mSignatureData = ByteBufferUtil.getData(byteBuffer, INTERNAL_SIGNATURE_DATA_POS, CERTIFICATE_DATA_LEN);
        mApproval = ByteBufferUtil.getData(byteBuffer, INTERNAL_APPROVAL_DATA_POS , INTERNAL_APPROVAL_DATA_LEN);
        // Both keys fall inside the approval slice, since
        // the modulus ends at 14 + 256 = 270.
        mKeyE = ByteBufferUtil.getData(byteBuffer, INTERNAL_AUTHENTICATION_PUBLIC_KEY_E_POS, 3);
        mKeyN = ByteBufferUtil.getData(byteBuffer, INTERNAL_AUTHENTICATION_PUBLIC_KEY_N_POS, CERTIFICATE_DATA_LEN);
    }

    public byte[] getApproval() {
        return mApproval;
    }

    public byte[] getKeyE() {
        return mKeyE;
    }

    public byte[] getKeyN() {
        return mKeyN;
    }

    public byte[] getSignatureData() {
        return mSignatureData;
    }
}
