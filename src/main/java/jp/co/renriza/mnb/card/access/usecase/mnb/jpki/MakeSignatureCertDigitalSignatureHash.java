/*
 * Sends caller-supplied hash data to the card after a PIN check and returns the card's response
 * data in a SigCerDSEntity. It checks the context, a PIN length of 6 to 16 and the IsoDep, then
 * connects. It then selects the application and verifies the PIN. Last, it builds the command from
 * HEADER_BYTE and hashData with createCommand.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import android.content.Context;
import android.nfc.tech.IsoDep;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.SigCerDSEntity;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;
import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.usecase.mnb.MyNumberCardAP;

public class MakeSignatureCertDigitalSignatureHash extends MyNumberCardAP {
    /**
     * Matches the header in ResultDigitalSignatureCertificateServiceAP and differs from
     * MakeUserCertDigitalSignatureHash only in the fourth byte.
     */
    private static final byte[] HEADER_BYTE = {
            (byte) 0x80,
            (byte) 0x2A,
            (byte) 0x00,
            (byte) 0x9A,
            (byte) 0x33
    };

    private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND = new APDUCommand(
            false,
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
            "E64GEFN9KE"
    );

    private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND = new APDUCommand(
            false,
            "1KAI3EALG4",
            "EK8GJF33DC",
            "1KAI3EALG4",
            "4J6J4A5E4I"
            );

    public MakeSignatureCertDigitalSignatureHash(Context context) {
        mContext = context;
    }

    public SigCerDSEntity makeSigCertDigitalSignatureHash(String pin, IsoDep isoDep, byte[] hashData) throws CardReadException  {
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        } else if (pin == null || pin.isEmpty() || pin.length() < 6 || pin.length() > 16) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_03_1), -1, null);
        } else if (isoDep == null) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
        } else {
            // Unlike DigitalSignatureCertificateServiceAP, setup here is outside a try, so
            // connection failures reach the caller unwrapped.
            setIsoDep(isoDep);
            getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
            connectIsoDep();
        }

        // Only APDUCommandException is mapped to the JPK_03_5 error; other exceptions pass
        // through.
        try {
            transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);

            verifyPin(pin, SECURE_VERIFY_PIN_APDU_COMMAND, 3);

            // hashData is not checked here and goes to createCommand as given; the same 3 is
            // passed to every card call in this method.
            byte buff[] = createCommand(
                    HEADER_BYTE,
                    hashData,
                    3);

            APResponse upResponse = transceiveCommandNoAPDUCommand(buff, 3);

            return new SigCerDSEntity(upResponse.getData());
        } catch (APDUCommandException ex) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_03_5), -1, null);
        }
    }
}
