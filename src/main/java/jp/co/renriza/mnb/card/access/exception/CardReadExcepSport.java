package jp.co.renriza.mnb.card.access.exception;

import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;

public class CardReadExcepSport extends BaseException{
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
     * -1 means no verify count was supplied. Only the three-argument constructor sets it.
     */
    private int verifyLast = -1;

    public CardReadExcepSport () {
        // Passes "1" to the base class; response and resCmd stay null.
        super("1");
    }

    public CardReadExcepSport(String message, int verifyCnt, byte[] resByte) {
        super(message);
        verifyLast = verifyCnt;
        resCmd = resByte;
    }

    public CardReadExcepSport(APResponse aPResponse) {
        super("1");
        mAPResponse = aPResponse;
    }

}
