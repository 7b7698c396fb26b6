/*
 * Checked exception carrying an optional APResponse, set only by the one-argument constructor, and
 * a separate error message that callers set afterwards; that message is never passed to Exception,
 * so getMessage stays null.
 */
package jp.co.renriza.mnb.card.access.exception;

import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;

public class APDUCommandException extends Exception {
    private APResponse mAPResponse;
    private String mMessage;

    public APDUCommandException() {
    }

    public APDUCommandException(APResponse aPResponse) {
        mAPResponse = aPResponse;
    }

    public APResponse getAPResponse() {
        return mAPResponse;
    }
    public String getErrorMessage() {
        return mMessage;
    }
    public void setErrorMessage(String message) {
        mMessage = message;
    }

}
