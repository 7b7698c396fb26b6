package jp.co.renriza.mnb.card.access.usecase.mnb;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;

/**
 * マイナンバーカードAPアクセス共通クラス<br>
 *
 */
public class MyNumberCardAP {

    /* コマンド種別の識別子(以下、AP.No)<br>
     *  Command type name (following AP.No)
     */
    /**
     * 公的個人認証デジタル署名生成処理<br>
     * Public Personal Authentication Digital Signature Calc
     */
    protected static final int MAKE_SIGNATURE_CERT_DIGITAL_SIGNATURE = 2;
    /**
     * 公的個人認証デジタル署名生成処理<br>
     * Public Personal Authentication Digital Signature Calc
     */
    protected static final int MAKE_USER_CERT_DIGITAL_SIGNATURE = 5;
    /**
     * 公的個人認証デジタル署名ハッシュ値生成(hashを渡される)処理<br>
     * Public Personal Authentication Digital Signature hash value generation(Getting Hash value)
     */
    protected static final int MAKE_SIGNATURE_CERT_DIGITAL_SIGNATURE_HASH = 3;

    /**
     * 公的個人認証デジタル署名ハッシュ値生成(hashを渡される)処理<br>
     * Public Personal Authentication Digital Signature hash value generation(Getting Hash value)
     */
    protected static final int MAKE_USER_CERT_DIGITAL_SIGNATURE_HASH = 6;
    /**
     * 公的個人認証署名用証明書の取得処理<br>
     * Public Personal Authentication Get Signature Certificate
     */
    protected static final int GET_SIGNATURE_CERT = 1;
    /**
     * 公的個人認証利用者証明用証明書の取得処理<br>
     * Public Personal Authentication Get User Certificate
     */
    protected static final int GET_USER_CERT = 4;
    /**
     * 公的個人認証暗証番号(署名用電子証明書)PIN検証処理<br>
     * Public Personal Authentication PIN(Signature Electronic Certificate) Verification Procedure.
     */
    protected static final int VERIFY_SIGNATURE_CERT_PIN = 7;
    /**
     * 公的個人認証暗証番号(利用者証明用電子証明書)PIN検証処理<br>
     * Public Personal Authentication PIN(Usage certificate Electronic Certificate) Verification Procedure.
     */
    protected static final int VERIFY_USER_CERT_PIN = 8;
    /**
     * 券面入力補助APにある基本4情報の読み込み処理<br>
     * Read 4 basic information in Visual Input Support AP
     */
    protected static final int GET_CARD_INFO_INPUT_SUPPORT_BASIC_INFO = 10;
    /**
     * 券面入力補助APにあるマイナンバーの読み込み処理<br>
     * Read my number in Visual Input Support AP
     */
    protected static final int GET_CARD_INFO_INPUT_SUPPORT_MY_NUMBER = 9;
    /**
     * 券面入力補助APにあるPIN検証処理<br>
     * Card AP verifies PIN Verification Procedure.
     */
    protected static final int VERIFY_CARD_INFO_INPUT_SUPPORT_PIN = 11;
    /**
     * NfcCardReader有効化<br>
     * Enable NfcCardReader
     */
    protected static final int SET_ENABLE_NFC_CARD_READER = 12;
    /**
     * NfcCardReader無効化<br>
     * Disable NfcCardReader
     */
    protected static final int SET_DISABLE_NFC_CARD_READER = 13;
    /**
     * 公的個人認証暗証番号の残り試行回数取得<br>
     * Getting number of remaining trials of the Public Personal Authentication password
     */
    protected static final int GET_ATTEMPT_REMAIN = 14;

    /**
     * ハッシュアルゴリズム識別子<br>
     * hash algorithm identifier
     */
    private static final byte[] HASH_ALGORITHM_ID = {
            (byte) 0x30, (byte) 0x31, (byte) 0x30, (byte) 0x0d,
            (byte) 0x06, (byte) 0x09, (byte) 0x60, (byte) 0x86,
            (byte) 0x48, (byte) 0x01, (byte) 0x65, (byte) 0x03,
            (byte) 0x04, (byte) 0x02, (byte) 0x01, (byte) 0x05,
            (byte) 0x00, (byte) 0x04, (byte) 0x20};
    /**
     * androidのContext<br>
     * android Context
     */
    protected Context mContext;
    /**
     * IsoDep<br>
     */
    private IsoDep mIsoDep;


    /**
     * private checkContext.Null<br>
     * private checkContext.Null<br>
     *
     * @throws CardReadException exception.
     */
    private void checkContextNotNull() throws CardReadException {
        // A literal code is used because no Context is available to look up a resource string.
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        }
    }


    /**
     * joinBytesの静的メソッド<br>
     * joinBytes, This is static Method<br>
     *
     * @param bytes1 IN, byte[] start data<br>
     * @param bytes2 IN, byte[] append data<br>
     * @return byte[] join data<br>
     */
    public static byte[] getJoinBytes(final byte[] bytes1, final byte[] bytes2) {
        // The result is a new array, bytes1 followed by bytes2; for example, 2 + 3 bytes gives 5.
        byte[] ret = new byte[bytes1.length + bytes2.length];
        System.arraycopy(bytes1, 0, ret, 0, bytes1.length);
        System.arraycopy(bytes2, 0, ret, bytes1.length, bytes2.length);
        return ret;
    }

    /**
     * <pre>
     * 読み込んだデータが空でなく、1MB以下であるか確認する<br>
     * Checks that the read data is not empty and does not exceed 1MB.
     * </pre>
     *
     * @param data 読み込んだデータ<br>
     * @return true..処理つづけ、false..処理を止める<br>
     */
    protected boolean checkByteSize(final byte[] data) {
        // 1,048,576 bytes. Null or empty data fails, and so does data longer than this; exactly 1
        // MB passes.
        final int DATA_SIZE = 1024 * 1024;
        boolean isZero;
        boolean isOverSize;
        if (data != null && data.length > 0) {
            isZero = false;
            if (data.length <= DATA_SIZE) {
                isOverSize = false;
            } else {
                isOverSize = true;
            }
        } else {
            isZero = true;
            isOverSize = false;
        }
        return !isZero && !isOverSize;
    }


    /**
     * マイナンバーカードとの通信(NfcCardReaderモードで)<br>
     * communication with my number card(In NfcCardReader mode)
     *
     * @throws CardReadException マイナンバーカード読込エラー<br>
     * My Number Card reading error.
     */
    public void connectIsoDep() throws CardReadException {
        checkContextNotNull();

        // connect() is called only when the IsoDep is not already connected, so repeat calls are
        // harmless. IOException is reported as STR_M_ERR_COM_4.
        if (mIsoDep == null) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
        } else if (!mIsoDep.isConnected()){
            try {
                mIsoDep.connect();
            } catch (IOException e) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
            }
        }
    }


    /**
     * <pre>
     * マイナンバーカード用の署名データコマンドを作成<br>
     * ハッシュ値の先頭にハッシュアルゴリズム識別子がなければ付加する<br>
     * Create a signature data command for My Number card
     * The hash algorithm identifier is prepended to the hash if it is missing
     * </pre>
     *
     * @param cmdApdu  コマンドヘッダ<br>
     * @param hash  ハッシュ値<br>
     * @param errNum  エラー番号<br>
     * @return byte[] 作成したコマンド<br>
     * @throws CardReadException exception.
     */
    protected byte[] createCommand(
            final byte[] cmdApdu,
            final byte[] hash,
            final int errNum)
            throws CardReadException {

        checkContextNotNull();

        //ハッシュアルゴリズム識別子を格納する
        byte[] baseByte = HASH_ALGORITHM_ID;
        final byte[] data;
        //ハッシュアルゴリズム識別子があるかどうかチェック
        if (indexOf(hash, baseByte) == -1) {
            //ハッシュアルゴリズム識別子がない場合、ハッシュアルゴリズム識別子を付加してハッシュ値を保存する
            final byte[] hashValue = getJoinBytes(baseByte, hash);
            data = hashValue;
        } else if (indexOf(hash, baseByte) <= 0) {
            data = hash;
        } else {
            final String message;
            //ハッシュアルゴリズム識別子が先頭以外にある場合はエラー
            if (errNum == MAKE_SIGNATURE_CERT_DIGITAL_SIGNATURE_HASH) {
                message = mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_03_7);
            } else {
                message = mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_06_7);
            }
            throw new CardReadException(message, -1, null);
        }
        //署名データコマンドを作成
        final byte[] baseDataandData = getJoinBytes(cmdApdu, data);
        //最後にオプションバイトとして00を付加
        final byte[] optionByte = {0x00};
        // Result layout: cmdApdu + [identifier] + hash + 0x00.
        return getJoinBytes(baseDataandData, optionByte);
    }


    /**
     * ステータスワードから残り試行回数の取得<br>
     * get the remaining attempt count from the status word.
     *
     * @param sw ステータスワード
     * @return 残り試行回数
     */
    public int getConvertRemainNumber(final int sw) {
        //レスポンスコードが以下の場合、残り試行回数は0とする
        if (sw == 25536
                || sw == 27012
                || sw == 25344) {
            return 0;
        }

        // The low nibble of a 0x63Cx status is the count. For example, 25539 (0x63C3) gives 3.
        // Statuses outside 0x63C0..0x63CF give values outside 0..15.
        return sw - 25536;
    }


    /**
     * AP.Noで判断しエラーメッセージを取得<br>
     * Get an error message by judging the communication component identifier
     *
     * @param sw sw.
     * @param errNum AP.No<br>
     * @return エラーメッセージ<br>
     * @throws CardReadException exception
     */
    protected String getErrorMessage(final int sw, final int errNum)
            throws CardReadException {
        checkContextNotNull();

        final String errorMes;
        switch (errNum) {
            //公的個人認証関連のエラーメッセージ
            case GET_USER_CERT:
                // fall-through
            case GET_SIGNATURE_CERT:
                // fall-through
            case MAKE_SIGNATURE_CERT_DIGITAL_SIGNATURE:
                // fall-through
            case MAKE_USER_CERT_DIGITAL_SIGNATURE:
                // fall-through
            case MAKE_SIGNATURE_CERT_DIGITAL_SIGNATURE_HASH:
                // fall-through
            case MAKE_USER_CERT_DIGITAL_SIGNATURE_HASH:
                // fall-through
            case VERIFY_SIGNATURE_CERT_PIN:
                // fall-through
            case VERIFY_USER_CERT_PIN:
                // Callers pass a sub-code (1 to 4) in sw, not a card status word. The messages are
                // formatted with the AP.No and that sub-code.
                errorMes = mContext.getString(R.string.STR_M_ERR_F_JLA_JPK, errNum, sw);
                break;
            //券面入力補助関連のエラーメッセージ
            case GET_CARD_INFO_INPUT_SUPPORT_BASIC_INFO:
                // fall-through
            case GET_CARD_INFO_INPUT_SUPPORT_MY_NUMBER:
                // fall-through
            case VERIFY_CARD_INFO_INPUT_SUPPORT_PIN:
                // Renumbers 9, 10 and 11 to 1, 2 and 3 for this message.
                errorMes = mContext.getString(R.string.STR_M_ERR_F_JLA_CIS, errNum - 8, sw);
                break;
            //共通のエラーメッセージ
            case SET_ENABLE_NFC_CARD_READER:
                // fall-through
            case SET_DISABLE_NFC_CARD_READER:
                // fall-through
            case GET_ATTEMPT_REMAIN:
                // Renumbers 12, 13 and 14 to 1, 2 and 3.
                errorMes = mContext.getString(R.string.STR_M_ERR_F_JLA, errNum - 11, sw);
                break;
            default:
                // An unknown AP.No gives a null message, which is then passed into the exception.
                errorMes = null;
                break;
        }
        return errorMes;
    }


    /**
     * IsoDep getter<br>
     *
     * @return IsoDep<br>
     */
    public IsoDep getIsoDep() {
        return mIsoDep;
    }

    /**
     * <pre>
     * バイト列を検索<br>
     * Search for byte string
     * 検索開始位置は先頭から key.length までとする
     * </pre>
     *
     * @param src 入力Byte <br> Input Byte
     * @param key 入力Byte  <br>Input Byte
     * @return 検索の結果が返ってくる（マッチした最初のインデックスを返す）<br>
     * Search results come back (returning first matched index)
     */
    public int indexOf(final byte[] src, final byte[] key) {
        // 999 marks null input. It is positive, so createCommand treats it as "identifier found in
        // the wrong place".
        if (src == null) {
            // 異常終了
            return 999;
        }
        if (src.length < key.length) {
            return -1;
        }

        // Only start positions 0 through key.length are tried. A match starting later in src is
        // not found and gives -1.
        for (int j = 0; j < key.length + 1 && j + key.length <= src.length; j++) {

            for (int i = 0; i < key.length; i++) {

                // if no match, break
                if (src[j + i] != key[i]) {
                    break;
                }

                // if match, return
                if (i == key.length - 1) {
                    return j;
                }

            }

        }
        return -1;
    }


    /**
     * setter<br>
     *
     * @param isodep  setter<br>
     */
    public void setIsoDep(final IsoDep isodep) {
        mIsoDep = isodep;
    }

    /**
     * <pre>
     * APDUコマンド送信 (NfcCardReaderモード接続時)<br>
     * コマンドに送信用のデータを付加可能<br>
     * APDU command sending (when connecting in NfcCardReader mode)<br>
     * Data can be added to the command for transmission
     * </pre>
     *
     * @param apduCmd APDUコマンド<br>
     * @param cmdData コマンドに付加する送信用のデータ<br>
     * @return レスポンスデータ<br>
     * @throws APDUCommandException 例外<br>
     */
    protected APResponse transceiveCommand(final APDUCommand apduCmd, final byte[] cmdData)
            throws APDUCommandException {
        // Works on a copy so that attaching cmdData never replaces the data of the shared static
        // command templates.
        final APDUCommand cmd = apduCmd.clone();
        if (cmdData != null) {
            cmd.setData(cmdData);
        }
        APResponse apres;
        try {
            // With no IsoDep nothing is sent and null is returned, not an exception.
            if (mIsoDep != null) {
                final byte[] rary = mIsoDep.transceive(cmd.toByte());

                apres = new APResponse(rary);

                // Any status other than 0x9000 throws, carrying the response. An IOException
                // throws without one, and verifyPin relies on that difference.
                if (apres.getSW() != 0x9000) {
                    throw new APDUCommandException(apres);
                }
            } else {
                apres = null;
            }
        } catch (IOException ioExp) {
            throw new APDUCommandException();
        }
        return apres;
    }

    /**
     * <pre>
     * APDUコマンド送信<br>
     * APDU command sending
     * </pre>
     *
     * @param sendDataCommand    コマンド(マイナンバーカードにおいて実行)<br>
     *                           Command (execute on my number card)
     * @param errNum              AP.No<br>
     * @return  レスポンスデータ<br>
     *          response data
     * @throws CardReadException マイナンバーカード読込エラー<br>
     * My number card reading error
     */
    protected APResponse transceiveCommandNoAPDUCommand(final byte[] sendDataCommand, final int errNum)
            throws CardReadException {

        checkContextNotNull();
        APResponse apres;
        try {
            if (mIsoDep != null) {
                final byte[] rary = mIsoDep.transceive(sendDataCommand);
                    apres = new APResponse(rary);
                    if (apres.getSW() != 0x9000) {
                        // Sub-code 4 marks a transceive or status failure.
                        throw new CardReadException(getErrorMessage(4, errNum), -1, null);
                    }
            } else {
                apres = null;
            }
        } catch (IOException | APDUCommandException ioExp) {
            throw new CardReadException(getErrorMessage(4, errNum), -1, null);
        }

        return apres;
    }

    /**
     * 暗証番号検証<br>
     * verify the PIN.
     *
     * @param checkpin 暗証番号<br>
     * @param apducmd  PIN検証コマンド<br>
     * @param errNum   AP.No<br>
     * @throws CardReadException マイナンバーカード読込エラー<br>
     */
    protected void verifyPin(final String checkpin, final APDUCommand apducmd, final int errNum)
            throws CardReadException {
        checkContextNotNull();

        try {
            // The PIN is sent as UTF-8 bytes in the data field of a copy of apducmd.
            final byte[] cmdData = checkpin.getBytes("UTF-8");
            transceiveCommand(apducmd, cmdData);
        } catch (UnsupportedEncodingException uee) {
            throw new CardReadException(getErrorMessage(1, errNum), -1, null);
        } catch (APDUCommandException apduex) {
            // No response means the exchange itself failed with an IOException.
            if (apduex.getAPResponse() == null) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
            } else {
                // 0x6984 gets its own sub-code 3. Other failing statuses get sub-code 2 together
                // with the remaining count derived from the status.
                if (apduex.getAPResponse().getSW() == 0x6984) {
                    throw new CardReadException(getErrorMessage(3, errNum), -1, null);
                } else {
                    throw new CardReadException(getErrorMessage(2, errNum),
                            getConvertRemainNumber(apduex.getAPResponse().getSW()), null);
                }
            }
        }
    }


    /**
     * SW(コマンド処理状態を示すステータス情報)のみMynumberにアクセスし返す<br>
     * return SW by accessing Mynumber(status information indicating command processing status)
     *
     * @param sendDataCommand 送信するコマンド
     * @param available       AP.No
     * @return レスポンスデータ
     * @throws CardReadException exception.
     */
    protected APResponse verifyNoAPDUCommand(final byte[] sendDataCommand, final int available)
            throws CardReadException {
        // The status word is not checked here, so callers can read non-9000 statuses such as the
        // remaining-count replies.
        checkContextNotNull();

        APResponse apres = null;
        try {
            // Returns null without sending when there is no IsoDep or no command.
            if (mIsoDep != null) {
                if (sendDataCommand != null) {
                    final byte[] tmpRet = mIsoDep.transceive(sendDataCommand);
                    apres = new APResponse(tmpRet);
                }
            }
        } catch (IOException | APDUCommandException ioExp) {
            // Sub-code 4, the same code used by transceiveCommandNoAPDUCommand.
            throw new CardReadException(getErrorMessage(4, available), -1, null);
        }

        return apres;
    }

}
