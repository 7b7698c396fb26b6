package jp.co.renriza.mnb.card.access.exception;

/**
 * Base of the library's card exceptions. The string given to the constructor is the error code
 * ("M.ERR.COM.1" and the like, or the STR_M_ERR_* string that holds it); getCode() returns it and
 * it is also the Throwable message.
 */
public class BaseException extends Exception {
    private final String mCode;

    public BaseException(String code) {
        super(code);
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
