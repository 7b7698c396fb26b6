/*
 * Reads personal data from the card's input-support application over an IsoDep connection and
 * checks it cryptographically before returning it, or only verifies the input-support PIN.
 * readPersonalInformation runs a fixed sequence: select the application and EF05, verify the PIN,
 * read the internal authentication public key (EF07) and the signature-verification certificate
 * (EF04) and check one against the other, read either the my-number file (EF01) or the
 * four-information file (EF02), check that data against the signature file (EF03), and finally
 * challenge the card with a random digest. The keys read in the third step are reused in the fifth
 * and sixth. Binary files are read through readBinaryData, which takes the length from the file
 * header and fetches the data in chunks of at most 255 bytes. Card and crypto failures become
 * CardReadException with a message resource chosen by mode and step, carrying the card response
 * bytes when one was received.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;
import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.usecase.mnb.ByteBufferUtil;
import jp.co.renriza.mnb.card.access.usecase.mnb.MyNumberCardAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.RSAUtil;
import jp.co.renriza.mnb.card.access.util.PadUtil;
import jp.co.renriza.mnb.card.access.util.ValidateUtil;

/**
 * CISへのアクセス.
 *
 * <p>Decrypted value of Internal Authentication Public Key (DF52):
 * <ul>
 *     <li>[0-18] DER encoded AlgorithmIdentifier (SHA-256)</li>
 *     <li>[19-50] Hash of Internal Authentication Public Key (DF51)</li>
 * </ul>
 * </p>
 *
 */
public class InputServiceAP extends MyNumberCardAP {

    /** このクラスのデバッグ用のTAG. */
    private static final String TAG = InputServiceAP.class.getName();

    /** アルゴリズム名を格納するbyte配列用のPosition. */
    private static final int HASH_ALGORITHM_POS = 0;

    /** アルゴリズム名を格納するbyte配列用のlength. */
    private static final int HASH_ALGORITHM_LEN = 19;

    /** ハッシュを格納するbyte配列用のposition. */
    private static final int HASH_POS = 19;

    /** ハッシュを格納するbyte配列用のlength. */
    private static final int HASH_LEN = 32;

    /** バイナリデータのヘッダ長. */
    private static final int BINARY_DATA_HEADER_LEN = 5;

    /** バイナリデータのヘッダ内で長さを判定する位置. */
    private static final int BINARY_DATA_HEADER_LEN_JUDGE_POS = 2;

    /** マイナンバー読み込み時の長さ. */
    private static final int MY_NUMBER_LEN = 17;

    /** NUM_BYTES 32 を定義する. */
    private static final int NUM_BYTES = 32;

    /** アルゴリズムID. */
    private static final byte[] HASH_ALGORITHM_ID = new byte[] {
            0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03,
            0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20};

    /** 券面事項入力補助AP用Select APDUコマンド情報. */
    public static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND = new APDUCommand(
            false, "1KAI3EALG4", "KB057NM3KC", "3BABNKCM9K", "6H9NF8GNL4",
            "3D34KNA0C2", "D3D91KD0D0", "889HBEJ0EK", "1KAI3EALG4", "9I1EEGNIGE",
            "1KAI3EALG4", "E64GEFN9KE", "E64GEFN9KE", "3BABNKCM9K", "52A5J2EN3C");

    /** 券面事項入力補助AP用Select EFコマンド情報. */
    private static final APDUCommand SECURE_SELECT_EF_APDU_COMMAND = new APDUCommand(
            false, "1KAI3EALG4", "KB057NM3KC", "2FMF1HBM10", "6H9NF8GNL4");

    /** 券面事項入力補助用暗証番号照合APDUコマンド情報. */
    private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND = new APDUCommand(
            false, "1KAI3EALG4", "EK8GJF33DC", "1KAI3EALG4", "0HJAEJ0C8E");

    /** 内部認証(INTERNAL AUTHENTICATE)用APDUコマンド情報. */
    private static final APDUCommand SECURE_COMPUTE_DIGITAL_SIGNATURE_APDU_COMMAND = new APDUCommand(
            true, "5K2CJH3L5C", "ILK196859G", "1KAI3EALG4", "1D77CM1CHA", "1KAI3EALG4");

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF01_DATA = new String[] {"1KAI3EALG4", "E64GEFN9KE"};

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF02_DATA = new String[] {"1KAI3EALG4", "2FMF1HBM10"};

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF03_DATA = new String[] {"1KAI3EALG4", "F1GDCJ0A5A"};

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF04_DATA = new String[] {"1KAI3EALG4", "3BABNKCM9K"};

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF05_DATA = new String[] {"1KAI3EALG4", "FL4AAM1AE6"};

    /** EF選択用データ. */
    private static final String[] SECURE_READ_EF07_DATA = new String[] {"1KAI3EALG4", "GGG7812AN2"};

    /**
     * コンストラクタ.
     *
     * @param context コンテキスト
     */
    public InputServiceAP(Context context) {
        // The context is needed for every localized error message; both public entry points refuse
        // to run when it is null.
        mContext = context;
    }

    /**
     * ハッシュ値の前にアルゴリズムIDを付加する.
     *
     * @param buffer ハッシュ値
     * @return アルゴリズムIDを付加したbyte配列
     */
    private byte[] addDigestInfo(byte[] buffer) {
        // The result is the fixed prefix followed by the hash, so a 32-byte hash gives 19 + 32 =
        // 51 bytes, the same layout as the decrypted values checked in compareCertificateKey and
        // in steps 5 and 6.
        int length = HASH_ALGORITHM_ID.length + buffer.length;

        /* bufferに内容を追加する */
        ByteBuffer bb = ByteBuffer.allocate(length);
        // Order matters: the prefix must come first because the comparisons match the whole array
        // byte for byte.
        bb.put(HASH_ALGORITHM_ID);
        bb.put(buffer);

        // The buffer is filled exactly to its capacity, so the whole backing content is returned.
        return ByteBufferUtil.getData(bb, 0, HASH_ALGORITHM_ID.length + buffer.length);
    }

    /**
     * 内部認証用公開鍵の復号を行う.
     *
     * @param dfCert     内部認証用公開鍵
     * @param sigCert    署名検証用公開鍵証明書
     */
    private void compareCertificateKey(PublicKeyForInternalAuthentication dfCert,
            PublicKeyCertificateForSignatureVerification sigCert) throws NoSuchAlgorithmException {
        /* 復号値受け取り */
        ByteBuffer decryptedCiper = RSAUtil.decCiper(sigCert.getKeyE(), sigCert.getKeyN(),
                dfCert.getSignatureData());

        /* ハッシュ値の一致を確認 */
        byte[] recoveredHash = ByteBufferUtil.getData(decryptedCiper, HASH_POS, HASH_LEN);
        // Bytes 19 to 50 of the decrypted DF52 signature must equal the digest of the DF51
        // approval data.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The hash check runs before the prefix check, so when both differ the caller sees the
        // hash message.
        byte[] digest = md.digest(dfCert.getApproval());
        if (!Arrays.equals(recoveredHash, digest)) {
            throw new IllegalStateException(
                    "内部認証用公開鍵((DF52)復号値のハッシュ)と内部認証用公開鍵((DF51)・Length・内部承認用公開鍵で相違がある");
        }

        /* 復号値からアルゴリズムを格納するbyte配列を取得し、アルゴリズムID(HASH_ALGORITHM_ID)と比較する */
        byte[] recoveredHashAlgorithm = ByteBufferUtil.getData(decryptedCiper, HASH_ALGORITHM_POS, HASH_ALGORITHM_LEN);
        // The first 19 decrypted bytes must equal HASH_ALGORITHM_ID exactly; together with the
        // hash check this covers bytes 0 to 50 of the decrypted value.
        if (!Arrays.equals(recoveredHashAlgorithm, HASH_ALGORITHM_ID)) {
            throw new IllegalStateException(
                    "内部認証用公開鍵((DF52)復号値(ハッシュアルゴリズム)に相違がある");
        }
    }

    /**
     * Builds the challenge for internal authentication: 32 fresh random bytes are hashed so each
     * call sends a different value that cannot be replayed from a previous session.
     */
    private byte[] createRandomHash() throws NoSuchAlgorithmException {
        SecureRandom random = new SecureRandom();
        byte[] seed = random.generateSeed(NUM_BYTES);
        return RSAUtil.createHash(seed);
    }

    /**
     * Reads the first five bytes of the currently selected file and derives the data length from
     * them; the caller must have selected the file first.
     */
    private int getBinaryDataLength() throws APDUCommandException {
        /*
           Header:
             * [2] data length, or 0x82 when the length follows in two bytes
             * [3-4] data length (big endian)
         */
        APDUCommand size = new APDUCommand(0, BINARY_DATA_HEADER_LEN);
        APResponse r = transceiveCommand(size, null);
        byte[] res = r.getData();
        // A single-byte length is returned as is, so a header byte of 0x45 gives 69.
        int pos = res[BINARY_DATA_HEADER_LEN_JUDGE_POS] & 0xff;
        if (pos != 0x82) {
            return pos;
        }
        // With 0x82 at byte 2 the length is big endian in bytes 3 and 4, so 0x01 0x2C gives (1 <<
        // 8) | 44 = 300.
        int l1 = (res[3] & 0xff) << 8;
        int l2 = res[4] & 0xff;
        return l1 | l2;
    }

    /**
     * Select AP for the card information input supporting application.
     *
     * @param isMyNumber {@code true} マイナンバー, {@code false} 4情報
     */
    private void prepare(boolean isMyNumber) throws CardReadException {
        try {
            transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);
            transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                    PadUtil.allIlluminate(SECURE_READ_EF05_DATA));
        } catch (APDUCommandException e) {
            if (e.getAPResponse() != null) {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, e.getAPResponse().getBytes());
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, e.getAPResponse().getBytes());
                }
            } else {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                }
            }
        }
    }

    /**
     * Reads the whole selected file body: the length comes from the header and the read starts
     * just after the header.
     */
    private ByteBuffer readBinaryData() throws APDUCommandException {
        int dataLength = getBinaryDataLength();
        // An empty file yields null instead of a buffer, so callers receive null for a zero
        // length.
        if (dataLength == 0) {
            return null;
        }
        // A short header is three bytes (two tag bytes and one length byte); lengths above 127 use
        // the five-byte form, so 69 starts at offset 3 and 300 at offset 5.
        int offset = 3;
        if (dataLength > 0x7f) {
            // a length above 127 is encoded as 0x82 followed by two bytes
            offset = BINARY_DATA_HEADER_LEN;
        }
        return readBinaryData(offset, dataLength);
    }

    /**
     * 署名検証用公開鍵証明書の読み込み.
     *
     * @return PublicKeyCertificateForSignatureVerification
     * @throws APDUCommandException APDUCommandException
     */
    private PublicKeyCertificateForSignatureVerification readPublicKeyCertificateForSignatureVerification()
            throws APDUCommandException {
        // EF04 must be selected before the header is read, because getBinaryDataLength and
        // readBinaryData always act on the current file.
        transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                PadUtil.allIlluminate(SECURE_READ_EF04_DATA));
        ByteBuffer bb = readBinaryData();
        return new PublicKeyCertificateForSignatureVerification(bb);
    }

    /**
     * 内部認証用公開鍵の読み取りを行う.
     *
     * @return PublicKeyForInternalAuthentication
     * @throws APDUCommandException APDUCommandException
     */
    private PublicKeyForInternalAuthentication readPublicKeyForInternalAuthentication()
            throws APDUCommandException {
        // Selects EF07 so the following header and body reads come from the internal
        // authentication public key file.
        transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND, PadUtil
                .allIlluminate(SECURE_READ_EF07_DATA));
        ByteBuffer bb = readBinaryData();
        return new PublicKeyForInternalAuthentication(bb);
    }

    /**
     * パラメータチェック.
     *
     * @param pin String
     * @param cardType int
     * @throws CardReadException CardReadException
     */
    private void validate(String pin, int cardType) throws CardReadException {
        // The PIN format check happens before any card traffic, so a malformed PIN never reaches
        // the card or counts against its retry limit.
        if (!ValidateUtil.isValidateCardInfoInputSupportPin(pin)) {
            CardReadException e = null;

            // cardType picks the message: 1 is the my-number read, 2 the four-information read, 3
            // the plain PIN check, matching the three callers.
            if (cardType == 1) {
                e = new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_01_1),
                        -1, null);
            } else if (cardType == 2) {
                e = new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_02_1),
                        -1, null);
            } else if (cardType == 3) {
                e = new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_03_1), -1,
                        null);
            } else {
                // Any other cardType falls back to the common error message.
                e = new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_1), -1, null);
            }

            throw e;
        }
    }

    /**
     * errNum is passed straight to getErrorMessage: 9 and 10 come from
     * readPersonalInformation, 11 from verifyCardInfoPin. The PIN is sent as its UTF-8 bytes.
     */
    private void verifyPin(String pin, int errNum) throws CardReadException {
        // The error kind passed to getErrorMessage is 1 for encoding or communication failure, 3
        // for status word 0x6984 and 2 for other card rejections.
        byte[] pinBuffer = null;
        try {
            pinBuffer = pin.getBytes("UTF-8");
            transceiveCommand(SECURE_VERIFY_PIN_APDU_COMMAND, pinBuffer);
        } catch (UnsupportedEncodingException e) {
            throw new CardReadException(getErrorMessage(1, errNum), -1, null);
        } catch (APDUCommandException e) {
            // No response means the command did not complete, so no remaining-try count can be
            // derived.
            if (e.getAPResponse() == null) {
                throw new CardReadException(getErrorMessage(1, errNum), -1, null);
            } else if (e.getAPResponse().getSW() == 0x6984) {
                throw new CardReadException(getErrorMessage(3, errNum), -1, null);
            } else {
                // For other status words the remaining retry count is derived from the status word
                // and carried in the exception instead of -1.
                throw new CardReadException(getErrorMessage(2, errNum), getConvertRemainNumber(
                        e.getAPResponse().getSW()), null);
            }
        }
    }

    /**
     * 個人の認証情報を読み込む.
     *
     * @param pin a String object.
     * @param isMyNumber {@code true} マイナンバー, {@code false} 4情報.
     * @param nfcTag 非접촉시작 결과넘어온 NFC Tag 정보.
     * @return 個人の認証情報を格納する
     * @throws CardReadException エラー
     */
    public PersonalInformation readPersonalInformation(String pin, boolean isMyNumber, IsoDep nfcTag)
            throws CardReadException {
        // This check runs first because every later message lookup needs the context; the literal
        // message is used since no resource can be loaded without it.
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        }

        // 파라메타 체크
        if (isMyNumber) {
            validate(pin, 1);
        } else {
            validate(pin, 2);
        }

        if (nfcTag == null) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
        }

        // The tag is stored on the base class so that every transceiveCommand in this call uses
        // it; the timeout is applied before connecting and before any command.
        setIsoDep(nfcTag);
        getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
        // An already connected tag is reused without reconnecting; an IOException on connect maps
        // to the same message as a missing tag.
        if (!getIsoDep().isConnected()) {
            try {
                getIsoDep().connect();
            } catch (IOException e) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1,
                        null);
            }
        }

        // STEP 1 -------------------------------------------------------------
        // Select AP for the card information input supporting application
        prepare(isMyNumber);

        // STEP 2 -------------------------------------------------------------
        // verify PIN
        verifyPin(pin, isMyNumber ? GET_CARD_INFO_INPUT_SUPPORT_MY_NUMBER : GET_CARD_INFO_INPUT_SUPPORT_BASIC_INFO);

        // STEP 3 - -----------------------------------------------------------
        // read and check the internal authentication public key
        PublicKeyForInternalAuthentication dfCert = null;
        // certkey and dfCert are declared outside the try because steps 5 and 6 use their public
        // exponents and moduli after it.
        PublicKeyCertificateForSignatureVerification certkey = null;
        try {
            // EF07 is selected before readPublicKeyForInternalAuthentication, which also selects
            // EF07 itself before reading.
            transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                    PadUtil.allIlluminate(SECURE_READ_EF07_DATA));
            dfCert = readPublicKeyForInternalAuthentication();
            certkey = readPublicKeyCertificateForSignatureVerification();
            // Only if the EF07 signature decrypts with the EF04 key to the expected prefix and
            // hash are these keys used later to check the data and the card's answer.
            compareCertificateKey(dfCert, certkey);
        } catch (APDUCommandException e) {
            if (e.getAPResponse() != null) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_5), -1, e
                        .getAPResponse().getBytes());
            } else {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_5), -1, null);
            }
        } catch (NoSuchAlgorithmException e) {
            // Neither SHA-256 nor the RSAUtil helpers being available is treated as a general
            // error, not a card failure.
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
        }

        // STEP 4 -------------------------------------------------------------
        // read personal information
        PersonalInformation info = new PersonalInformation();
        // The two modes read different files and parse them differently, but both leave a hash in
        // info for the step 5 comparison.
        if (isMyNumber) {
            try {
                transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                        PadUtil.allIlluminate(SECURE_READ_EF01_DATA));
                // The my-number file is read with a fixed length of 17 bytes from offset 0, header
                // included, instead of using the header length.
                ByteBuffer bb = readBinaryData(0, MY_NUMBER_LEN);
                // setMyNumber takes the number from bytes 3 to 14 and hashes all 17 bytes read.
                info.setMyNumber(bb);
            } catch (APDUCommandException e) {
                if (e.getAPResponse() != null) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_5), -1, e.getAPResponse().getBytes());
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_5), -1, null);
                }
            } catch (NoSuchAlgorithmException e) {
                // The hash in setMyNumber needs an algorithm provider; its absence is reported
                // with the same message as a read failure.
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_01_5),
                        -1, null);
            }
        } else {
            try {
                transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                        PadUtil.allIlluminate(SECURE_READ_EF02_DATA));
                // The four-information file uses the header-based read, so its length can exceed
                // 255 bytes and span several chunks.
                ByteBuffer bb = readBinaryData();
                // The constructor wraps any parse error as UnsupportedEncodingException, which is
                // caught below and reported as a read failure.
                info = new PersonalInformation(bb);
            } catch (APDUCommandException e) {
                if (e.getAPResponse() != null) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_5), -1, e.getAPResponse().getBytes());
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_5), -1, null);
                }
            } catch (UnsupportedEncodingException e) {
                // This branch covers both parse errors in the four-information data and a missing
                // hash algorithm inside the constructor.
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_02_5),
                        -1, null);
            }
        }

        // STEP 5 -------------------------------------------------------------
        // verify signature over the personal information stored in EF03
        try {
            // EF03 holds the signature data; it is parsed by PersonalInformationSignature and
            // checked in two stages.
            transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                    PadUtil.allIlluminate(SECURE_READ_EF03_DATA));
            ByteBuffer bb = readBinaryData();
            PersonalInformationSignature sig = new PersonalInformationSignature(bb);
            // The signed hash is decrypted with the EF04 certificate key, the same key already
            // trusted by compareCertificateKey.
            byte[] recoveredHash = RSAUtil.decCiper(certkey.getKeyE(), certkey.getKeyN(),
                    sig.getDataHash()).array();
            // The signature file's own hash is prefixed with the algorithm ID so it can be
            // compared byte for byte with the decrypted value.
            byte[] dataHash = addDigestInfo(sig.getMyNumberPersonaSignatureHash());

            // First stage: the signature must cover the hash stored in EF03; only then are the
            // stored data hashes compared with what was read.
            if (!Arrays.equals(recoveredHash, dataHash)) {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                }
            } else {
                if (isMyNumber) {
                    // Second stage for my number: the hash stored in EF03 must equal the hash
                    // computed from the 17 bytes read in step 4.
                    if (!Arrays.equals(sig.getMyNumberHash(), info.getMyNumberHash())) {

                        throw new CardReadException(mContext.getString(
                                R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                    }
                } else {
                    // Second stage for four information: the stored hash must equal the hash of
                    // the item area computed by the PersonalInformation constructor.
                    if (!Arrays.equals(sig.getFourInformationHash(), info.getDataHash())) {
                        throw new CardReadException(mContext.getString(
                                R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                    }
                }
            }
        } catch (APDUCommandException e) {
            // Every failure in this step, whether a card error, a mismatch or a missing algorithm,
            // uses the mode's _4 message so the caller sees one failure type for verification.
            if (e.getAPResponse() != null) {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, e.getAPResponse().getBytes());
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, e.getAPResponse().getBytes());
                }
            } else {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            if (isMyNumber) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_01_4),
                        -1, null);
            } else {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_02_4),
                        -1, null);
            }
        }

        // STEP 6 -------------------------------------------------------------
        // generate digital signature (INTERNAL AUTHENTICATE)

        try {
            // The challenge is a fresh random hash, so a recorded card answer from an earlier
            // session will not match.
            byte[] nonce = createRandomHash();
            // The prefixed challenge is what the card signs and what the decrypted answer is
            // compared against.
            byte[] nonce2 = addDigestInfo(nonce);
            // The card signs the challenge with its internal authentication private key; the
            // answer data is the signature.
            APResponse response = transceiveCommand(SECURE_COMPUTE_DIGITAL_SIGNATURE_APDU_COMMAND,
                    nonce2);
            byte[] signature = response.getData();
            // The answer is decrypted with the EF07 public key checked in step 3; equality with
            // the sent bytes shows that the card holds the matching private key.
            byte[] recoveredHash = RSAUtil.decCiper(dfCert.getKeyE(), dfCert.getKeyN(),
                    signature).array();
            // Any difference, including a different length, fails the card check.
            if (!Arrays.equals(nonce2, recoveredHash)) {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                }
            }
            // info is returned only after the signature and internal authentication checks have
            // passed.
            return info;
        } catch (APDUCommandException e) {
            // Errors here use the same _4 messages as steps 1 and 5, with card response bytes
            // attached when the card answered.
            if (e.getAPResponse() != null) {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, e.getAPResponse().getBytes());
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, e.getAPResponse().getBytes());
                }
            } else {
                if (isMyNumber) {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_01_4), -1, null);
                } else {
                    throw new CardReadException(mContext.getString(
                            R.string.STR_M_ERR_F_JLA_CIS_02_4), -1, null);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing hash algorithm while building the challenge is reported as a verification
            // failure of the current mode.
            if (isMyNumber) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_01_4),
                        -1, null);
            } else {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_02_4),
                        -1, null);
            }
        }
    }

    /**
     * カード情報入力支援PINを照合する.
     *
     * @param pin     a String object.
     * @param nfcTag 非接触시작 결과 넘어온 NFC Tag 정보.
     * @throws CardReadException CardReadException
     */
    public void verifyCardInfoPin(String pin, IsoDep nfcTag) throws CardReadException {
        // Checks only the input-support PIN, running the same preparation as
        // readPersonalInformation but with cardType 3 and the _03 messages.
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        }

        // 파라메타 체크
        validate(pin, 3);

        if (nfcTag == null) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
        }

        // The tag set-up, timeout and connection steps match readPersonalInformation so both entry
        // points leave the tag in the same state.
        setIsoDep(nfcTag);
        getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
        if (!getIsoDep().isConnected()) {
            try {
                getIsoDep().connect();
            } catch (IOException e) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1,
                        null);
            }
        }

        // The same AP and EF05 selection as prepare is repeated here because prepare only chooses
        // between the _01 and _02 messages.
        try {
            transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);
            transceiveCommand(SECURE_SELECT_EF_APDU_COMMAND,
                    PadUtil.allIlluminate(SECURE_READ_EF05_DATA));
        } catch (APDUCommandException e) {
            if (e.getAPResponse() != null) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_03_4),
                        -1, e.getAPResponse().getBytes());
            } else {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_03_4),
                        -1, null);
            }
        }

        // A successful return with no exception means the PIN was accepted; rejections surface
        // through verifyPin's error kinds.
        verifyPin(pin, VERIFY_CARD_INFO_INPUT_SUPPORT_PIN);
    }

    /**
     * Reads length bytes starting at offset in chunks of at most 255 bytes, so 300 bytes from
     * offset 5 become 255 bytes at 5 and then 45 bytes at 260.
     */
    private ByteBuffer readBinaryData(int offset, int length) throws APDUCommandException {
        // The buffer is big endian so later getShort calls on it read tags and lengths in card
        // order.
        ByteBuffer bb = ByteBuffer.allocate(length + 1);
        bb.order(ByteOrder.BIG_ENDIAN);

        int dataOffset = offset;
        int dataLength = length;
        do {
            // 0xff is the largest chunk requested per command.
            int size = ((dataLength > 0xff) ? 0xff : dataLength);
            APDUCommand command = new APDUCommand(dataOffset, size);
            APResponse r = transceiveCommand(command, null);
            byte[] res = r.getData();
            // A short or long answer is treated as a failure; the exception carries the response
            // so callers can attach its bytes.
            if (size != res.length) {
                throw new APDUCommandException(r);
            }
            // After the loop the buffer position equals the total number of bytes read, which
            // setMyNumber and the PersonalInformation constructor use as the data end.
            bb.put(res);
            dataOffset += res.length;
            dataLength -= res.length;
        } while (dataLength > 0);
        // The buffer is returned without being flipped, so its position stays at the end of the
        // data.
        return bb;
    }
}
