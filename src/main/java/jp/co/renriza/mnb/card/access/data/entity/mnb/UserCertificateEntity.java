/*
 * Certificate entity filled by the base constructor, whose getter returns the stored signature
 * array itself and whose setter replaces it.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.nio.ByteBuffer;

public class UserCertificateEntity extends CertificateEntity {
    public UserCertificateEntity(ByteBuffer signatureBuffer, int offset) {
        super(signatureBuffer, offset);
    }

    public byte[] getSignatureData() {
        return mSignatureData;
    }

    public void setSignatureData(byte[] signatureData) {
        mSignatureData = signatureData;
    }
}
