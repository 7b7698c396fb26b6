/*
 * BaseException subclass whose no-argument and APResponse constructors pass "1" up, while the
 * three-argument constructor passes the given message and also stores a verify count and response
 * bytes.
 */
package jp.co.renriza.mnb.card.access.exception;

import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;

public class CardReadException extends BaseException{
    private APResponse mAPResponse;

    public APResponse getAPResponse() {
        return mAPResponse;
    }

    private byte[] resCmd;

    public byte[] getResCmd(){
        return resCmd;
    }

    public int getVerifyLast() {
        return verifyLast;
    }

    /**
     * This initializer runs after super() but before the constructor body, so only the
     * three-argument constructor replaces the -1.
     */
    private int verifyLast = -1;

    public CardReadException () {
        super("1");
    }

    public CardReadException(String message, int verifyCnt, byte[] resByte) {
        super(message);
        verifyLast = verifyCnt;
        resCmd = resByte;
    }

    public CardReadException(APResponse aPResponse) {
        super("1");
        mAPResponse = aPResponse;
    }

}
