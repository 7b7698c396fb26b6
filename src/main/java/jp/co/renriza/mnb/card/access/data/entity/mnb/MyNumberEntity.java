/*
 * Decodes one byte array as UTF-8 into an immutable string at construction, and a null array fails
 * there with NullPointerException.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.io.UnsupportedEncodingException;

public class MyNumberEntity {
    private final String myNumber;

    public MyNumberEntity(byte[] myNumberData) throws UnsupportedEncodingException {
        byte[] temp;
        temp = myNumberData;
        myNumber = new String(temp, "UTF-8");
    }

    public String getMyNumber() {
        return myNumber;
    }
}
