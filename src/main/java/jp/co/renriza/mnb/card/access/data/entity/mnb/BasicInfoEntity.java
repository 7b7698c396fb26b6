/*
 * Turns four raw byte arrays (name, address, birthday and gender) into immutable strings by
 * decoding each one once as UTF-8 in the constructor, and the getters only return those strings.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.io.UnsupportedEncodingException;

public class BasicInfoEntity {
    private final String name;
    private final String address;
    private final String birthday;
    private final String gender;

    public BasicInfoEntity(byte[] nameData, byte[] addressData, byte[] birthdayData, byte[] genderData) throws UnsupportedEncodingException {
        byte[] temp;
        temp = nameData;
        // Java always supports UTF-8, so the declared UnsupportedEncodingException cannot arise
        // here, but a null array makes the String constructor throw NullPointerException.
        name = new String(temp, "UTF-8");

        temp = addressData;
        address = new String(temp, "UTF-8");

        temp = birthdayData;
        birthday = new String(temp, "UTF-8");

        temp = genderData;
        gender = new String(temp, "UTF-8");
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }
}
