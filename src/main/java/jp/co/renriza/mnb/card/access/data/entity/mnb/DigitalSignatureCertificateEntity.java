/*
 * Certificate entity whose signature bytes come from the base constructor; the getter hands out
 * the stored array itself, and the setter swaps in another array.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.nio.ByteBuffer;

public class DigitalSignatureCertificateEntity extends CertificateEntity {
    public DigitalSignatureCertificateEntity(ByteBuffer signatureBuffer, int offset) {
        super(signatureBuffer, offset);
    }

    public byte[] getSignatureData() {
        return mSignatureData;
    }

    public void setSignatureData(byte[] signatureData) {
        mSignatureData = signatureData;
    }
}
