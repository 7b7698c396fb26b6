/*
 * BaseException subclass with a message-only constructor, which leaves resCmd null and verifyLast
 * at -1, and a second constructor that also stores a verify count and response bytes.
 */
package jp.co.renriza.mnb.card.access.exception;

public class MNCardReaderException extends BaseException{

    private byte[] resCmd;


    public MNCardReaderException (String message) {
        super(message);
    }


    public byte[] getResCmd(){
        return resCmd;
    }

    public int getVerifyLast() {
        return verifyLast;
    }

    private int verifyLast = -1;

    public MNCardReaderException(String message, int verifyCnt, byte[] resByte) {
        super(message);
        verifyLast = verifyCnt;
        resCmd = resByte;
    }

}
