/*
 * Wraps one result byte array set at construction and returns the same reference.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

public class SigCerDSEntity {
    private final byte[] dsResult;

    public SigCerDSEntity(byte[] _dsResult){
        dsResult = _dsResult;
    }

    public byte[] getDsResult() {
        return dsResult;
    }
}
