/*
 * Keeps one result byte array from construction and hands back that same reference.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

public class UserCerDSEntity {
    private final byte[] dsResult;
    public UserCerDSEntity(byte[] _dsResult){
        dsResult = _dsResult;
    }

    public byte[] getDsResult() {
        return dsResult;
    }
}
