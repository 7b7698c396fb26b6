/*
 * Base that fills the protected mSignatureData at construction from ByteBufferUtil.getData(buffer,
 * 0, offset), and subclasses read and replace that field.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.nio.ByteBuffer;

import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;

public abstract class CertificateEntity {
    protected byte[] mSignatureData;

    public CertificateEntity(ByteBuffer signatureBuffer, int offset) {
        // 署名データ格納
        mSignatureData = ByteBufferUtil.getData(signatureBuffer, 0, offset);
    }
}
