package jp.co.renriza.mnb.card.access.usecase.mnb;

import android.content.Context;
import android.nfc.tech.IsoDep;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.AttemptRemainEntity;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.util.PadUtil;

/**
 * マイナンバーカード読取クラス<br>
 *
 */
public class MnbCardReaderUtil extends MyNumberCardAP {

    /**
     * 公的個人認証AP選択コマンド<br>
     * Public Personal Authentication AP selection command.
     */
    private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND_JPKI
            = new APDUCommand(false,
                    "1KAI3EALG4",
                    "KB057NM3KC",
                    "3BABNKCM9K",
                    "6H9NF8GNL4",
                    "3D34KNA0C2",
                    "D3D91KD0D0",
                    "37J83JCHK4",
                    "1KAI3EALG4",
                    "H6K7D064G0",
                    "E64GEFN9KE",
                    "1KAI3EALG4",
                    "1KAI3EALG4",
                    "1KAI3EALG4",
                    "E64GEFN9KE");

    /**
     * 券面入力補助AP選択コマンド<br>
     * Print input support AP selection command.
     */
    private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND_CIIS
            = new APDUCommand(false,
            "1KAI3EALG4",
            "KB057NM3KC",
            "3BABNKCM9K",
            "6H9NF8GNL4",
            "3D34KNA0C2",
            "D3D91KD0D0",
            "889HBEJ0EK",
            "1KAI3EALG4",
            "9I1EEGNIGE",
            "1KAI3EALG4",
            "E64GEFN9KE",
            "E64GEFN9KE",
            "3BABNKCM9K",
            "52A5J2EN3C");

    /**
     * 公的個人認証電子証明書暗証番号(署名用電子証明書)PIN検証コマンド<br>
     * Public Personal Authentication Electronic Certificate PIN
     * (Signature Electronic Certificate) Verification command.
     */
    private static final String[]
            SECURE_VERIFY_PIN_APDU_COMMAND_SIGNATURE_CERT
            = new String[]{
            "1KAI3EALG4",
            "EK8GJF33DC",
            "1KAI3EALG4",
            "4J6J4A5E4I"};

    /**
     * 公的個人認証電子証明書暗証番号(利用者証明用電子証明書)PIN検証コマンド<br>
     * Public Personal Authentication Electronic Certificate PIN
     * (Usage Certificate Electronic Certificate) Verification command.
     */
    private static final String[]
            SECURE_VERIFY_PIN_APDU_COMMAND_USER_CERT
            = new String[]{
            "1KAI3EALG4",
            "EK8GJF33DC",
            "1KAI3EALG4",
            "FE0NJ5G1FC"};

    /**
     * 券面入力補助AP暗証番号検証コマンド<br>
     * Print input supplementary application PIN verification command.
     */
    private static final String[]
            SECURE_VERIFY_PIN_APDU_COMMAND_CARD_INFO
            = new String[]{
            "1KAI3EALG4",
            "EK8GJF33DC",
            "1KAI3EALG4",
            "0HJAEJ0C8E"};



    /**
     * コンストラクタ<br>
     *
     * @param context androidのContext<br>
     */
    public MnbCardReaderUtil(final Context context) {
        // The context is needed for every error message lookup. Without it, most methods throw the
        // fixed M.ERR.COM.5 code.
        mContext = context;
    }


    /**
     * <pre>
     * マイナンバーカードから暗証番号認証の残り試行回数取得.
     *
     * 暗証番号認証の残り試行回数取得する<br>
     * gets the number of remaining attempts to authenticate the pin number.
     * </pre>
     *
     * @param isoDep
     *          マイナンバーカードとの通信に使うIsoDep
     * @param type
     *          0:電子証明書暗証番号(署名用)<br>
     *             Electronic certificate PIN (signature)
     *          1:電子証明書暗証番号(利用者認証用)<br>
     *             Electronic certificate PIN (user certification)
     *          2:券面入力補助暗証番号<br>
     *             PIN input support PIN
     *
     * @return AttemptRemainEntity 暗証番号認証の残り試行回数情報<br>
     * The number of remaining attempts to authenticate the pin number.
     * @throws CardReadException マイナンバーカード読込エラー<br>
     * My number card reading error
     */
    public AttemptRemainEntity getAttemptRemain(final IsoDep isoDep, final int type)
            throws CardReadException {
        // IsoDepがnullの場合、エラー
        if (isoDep == null) {
            // No Context means no string resources, so a literal code is thrown instead.
            if (mContext == null) {
                throw new CardReadException("M.ERR.COM.5", -1, null);
            } else {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
            }
        }
        setIsoDep(isoDep);
        // The timeout is set before connecting and before any command is sent. The constant is
        // parsed from a string.
        getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
        connectIsoDep();
        try {
            APResponse response;
            APDUCommand selectApApdu;
            // 券面入力補助APの場合
            if (type == 2) {
                // 入力補助APの選択
                selectApApdu = SECURE_SELECT_AP_APDU_COMMAND_CIIS;
            } else {
                // 公的個人認証APの選択
                selectApApdu = SECURE_SELECT_AP_APDU_COMMAND_JPKI;
            }

            // The AP select is sent before the type is checked, so an unknown type still selects
            // the JPKI AP first. A non-9000 status from the select throws APDUCommandException,
            // reported as JLA_03_2.
            transceiveCommand(selectApApdu, null);
            byte[] verifySW;
            switch (type) {
                // 署名用電子証明書暗証番号検証処理
                case 0:
                    // Each call converts the stored strings to fresh bytes, so the static arrays
                    // are only read.
                    verifySW = PadUtil.allIlluminate(SECURE_VERIFY_PIN_APDU_COMMAND_SIGNATURE_CERT);
                    break;

                    // 利用者証明用電子証明書暗証番号検証
                case 1:
                    verifySW = PadUtil.allIlluminate(SECURE_VERIFY_PIN_APDU_COMMAND_USER_CERT);
                    break;

                    // 券面入力補助暗証番号検証
                case 2:
                    verifySW = PadUtil.allIlluminate(SECURE_VERIFY_PIN_APDU_COMMAND_CARD_INFO);
                    break;

                // This CardReadException is not caught by the APDUCommandException handler below,
                // so it reaches the caller as JLA_03_1.
                default:
                    throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_03_1), -1, null);
            }

            // 残り試行回数の取得

            response = verifyNoAPDUCommand(verifySW, 0);

            // 取得した残り試行回数を返却
            final AttemptRemainEntity remaindata = new AttemptRemainEntity();
            // verifyNoAPDUCommand does not reject non-9000 statuses. The status word itself
            // carries the count that is converted here.
            remaindata.setAttemptRemain(getConvertRemainNumber(response.getSW()));
            return remaindata;

        } catch (APDUCommandException e) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_03_2), -1, null);
        }
    }
}
