/*
 * Holds the data read from the input-support application in one of two forms, together with a hash
 * of the raw bytes that InputServiceAP compares with the hash stored in the signature file. The
 * no-argument constructor plus setMyNumber fills the my-number fields, while the ByteBuffer
 * constructor parses the four-information file into name, address, birth date and sex code items
 * and hashes the item area. Fields not set by the chosen path stay null.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;

import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;
import jp.co.renriza.mnb.card.access.usecase.mnb.RSAUtil;

public class PersonalInformation {

    /** 4情報のデータ項目の前にあるアドレスマップの長さ. */
    private static final int PERSONAL_DATA_ADDRESS_MAP_LEN = 11;

    /** マイナンバー. */
    private byte[] mMyNumber;

    /** マイナンバーデータのハッシュ. */
    private byte[] mMyNumberHash;

    /** 4情報に含まれる情報(氏名). */
    private byte[] mName;

    /** 4情報に含まれる情報(住所). */
    private byte[] mAddress;

    /** 4情報に含まれる情報(生年月日). */
    private byte[] mBirthDate;

    /** 4情報に含まれる情報(性別). */
    private byte[] mSexCode;

    /** 4情報データのハッシュ. */
    private byte[] mDataHash;

    /**
     * Reads one data item:
     * <ul>
     *     <li>[0-1] item tag</li>
     *     <li>[2] size of data, or 0x81/0x82 when the size follows in one/two bytes</li>
     *     <li>data bytes</li>
     * </ul>
     */
    private byte[] readDataItem(ByteBuffer bb) {
        // Item tags in 0xDF21 to 0xDF25 are parsed; for any other tag only the three header bytes
        // are consumed and an empty array is returned.
        int tag = bb.getShort() & 0xFFFF;
        int len1 = bb.get() & 0xFF;
        int len = 0;
        if (tag >= 0xDF21 && tag <= 0xDF25) {
            // 0x81 means one length byte follows, so DF22 81 96 gives 150 bytes; 0x82 means two
            // bytes follow, so 82 01 02 gives 258; any other value is the length itself.
            if (len1 == 0x81) {
                len = bb.get() & 0xFF;
            } else if (len1 != 0x82) {
                len = len1;
            } else {
                len = (bb.getShort() & 0xFFFF);
            }
            byte[] data = new byte[len];
            bb.get(data, 0, len);
            return data;
        }
        return new byte[0];
    }

    public byte[] getAddress() {
        return mAddress;
    }

    public byte[] getBirthDate() {
        return mBirthDate;
    }

    public byte[] getDataHash() {
        return mDataHash;
    }

    public byte[] getMyNumber() {
        return mMyNumber;
    }

    public byte[] getMyNumberHash() {
        return mMyNumberHash;
    }

    public byte[] getName() {
        return mName;
    }

    public byte[] getSexCode() {
        return mSexCode;
    }

    /**
     * マイナンバーとそのハッシュを設定する.
     *
     * @param bb 読み込んだデータ
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public void setMyNumber(ByteBuffer bb) throws NoSuchAlgorithmException {
        // pos is the number of bytes read, 17 from readBinaryData, and the rewind lets the data be
        // read from the start.
        int pos = bb.position();
        ((Buffer) bb).rewind();
        mMyNumber = ByteBufferUtil.getData(bb, 3, 12);
        mMyNumberHash = RSAUtil.createHash(ByteBufferUtil.getData(bb, 0, pos));
    }

    public PersonalInformation() {
    }

    public PersonalInformation(ByteBuffer bb) throws UnsupportedEncodingException {
        // The item area runs from offset 11 to the end of the data, so for 300 bytes read pos is
        // 289 bytes to hash.
        int pos = bb.position() - PERSONAL_DATA_ADDRESS_MAP_LEN;

        try {
            ((Buffer) bb).position(PERSONAL_DATA_ADDRESS_MAP_LEN);

            mName = readDataItem(bb);
            mAddress = readDataItem(bb);
            mBirthDate = readDataItem(bb);
            mSexCode = readDataItem(bb);

            mDataHash = RSAUtil.createHash(ByteBufferUtil.getData(bb, PERSONAL_DATA_ADDRESS_MAP_LEN, pos));
        } catch (Exception e) {
            // Any parse or buffer error, such as too little data for a declared length, is
            // reported with this code, which the caller maps to its read-failure message.
            throw new UnsupportedEncodingException("M.ERR.COM.7");
        }
    }
}
