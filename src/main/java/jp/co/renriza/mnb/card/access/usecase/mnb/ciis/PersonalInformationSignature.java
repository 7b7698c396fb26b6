/*
 * Cuts fixed slices from a card data buffer in the constructor: a 32-byte hash at offset 3,
 * another at 38, and a 256-byte block at 75, reaching byte 331. It also stores a hash of the first
 * 70 bytes made by RSAUtil.createHash. The getters return the stored arrays.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;

import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;
import jp.co.renriza.mnb.card.access.usecase.mnb.RSAUtil;

public class PersonalInformationSignature {
    private static final int MY_NUMBER_HASH_POS = 3;

    private static final int MY_NUMBER_HASH_LEN = 32;

    private static final int PERSONAL_DATA_HASH_POS = 38;

    private static final int PERSONAL_DATA_HASH_LEN = 32;

    private static final int SIGNATURE_DATA_HASH_POS = 75;

    /**
     * 70 is where the second hash ends (38 + 32), so the hashed prefix covers both hash fields and
     * the three bytes before the first.
     */
    private static final int MY_NUMBER_PERSONAL_DATA_SIGNATURE_HASH_LEN = 70;

    private byte[] mMyNumberHash;

    private byte[] mFourInformationHash;

    private byte[] mDataHash;

    private byte[] mMyNumberPersonaSignatureHash;

    public PersonalInformationSignature(ByteBuffer byteBuffer) throws NoSuchAlgorithmException {
        mMyNumberHash = ByteBufferUtil.getData(byteBuffer, MY_NUMBER_HASH_POS, MY_NUMBER_HASH_LEN);
        mFourInformationHash = ByteBufferUtil.getData(byteBuffer, PERSONAL_DATA_HASH_POS, PERSONAL_DATA_HASH_LEN);
        // Bytes 70 to 74, between the second hash and this block, go into no field.
        mDataHash = ByteBufferUtil.getData(byteBuffer, SIGNATURE_DATA_HASH_POS, 256);
        mMyNumberPersonaSignatureHash = RSAUtil.createHash(ByteBufferUtil.getData(byteBuffer, 0, MY_NUMBER_PERSONAL_DATA_SIGNATURE_HASH_LEN));
    }

    public byte[] getDataHash() {
        return mDataHash;
    }

    public byte[] getFourInformationHash() {
        return mFourInformationHash;
    }

    public byte[] getMyNumberHash() {
        return mMyNumberHash;
    }

    public byte[] getMyNumberPersonaSignatureHash() {
        return mMyNumberPersonaSignatureHash;
    }

}
