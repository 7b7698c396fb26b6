/*
 * Holds an error code string, a response byte array and an int count, all fixed at construction;
 * the array is kept by reference, so callers can still change its contents.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

public class ErrorEntity {
    private final String code;
    private final byte[] resCmd;
    private final int verifyLast;

    public ErrorEntity(String _code, byte[] resByte, int verifyCnt){
        code = _code;
        resCmd = resByte;
        verifyLast = verifyCnt;
    }

    public String getCode(){
        return code;
    }

    public byte[] getResCmd(){
        return resCmd;
    }

    public int getVerifyLast(){
        return verifyLast;
    }
}
