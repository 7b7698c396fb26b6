/*
 * Hashes caller input with Encryption and sends it to the card after a PIN check, returning the
 * response data as a SigCerDSEntity. Checks run in order: context, then the input via
 * checkByteSize, then a PIN length of 6 to 16. Any setup failure becomes the connection error. The
 * command is HEADER_BYTE, then HASH_ALGORITHM_ID, then the hash, then one 0x00 byte.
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
import jp.co.renriza.mnb.card.access.usecase.mnb.Encryption;
import jp.co.renriza.mnb.card.access.usecase.mnb.MyNumberCardAP;

public class ResultDigitalSignatureCertificateServiceAP extends MyNumberCardAP {
    private static final byte[] HEADER_BYTE = {
            (byte) 0x80,
            (byte) 0x2A,
            (byte) 0x00,
            (byte) 0x9A,
            (byte) 0x33
    };

    /**
     * A fixed 19-byte prefix placed directly before the hash in the command.
     */
    private static final byte[] HASH_ALGORITHM_ID = {
            0x30, 0x31, 0x30, 0x0D,
            0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03,
            0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20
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

    public ResultDigitalSignatureCertificateServiceAP (Context context) {
        mContext = context;
    }

    public SigCerDSEntity makeSigCertDigitalSignature(String pin, IsoDep isoDep, byte[] inputData) throws CardReadException {
        // Input is checked before the PIN, so bad input is reported even when the PIN is also
        // invalid.
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        } else if (!checkByteSize(inputData)) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_02_7), -1, null);
        } else if (pin == null || pin.isEmpty() || pin.length() < 6 || pin.length() > 16) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_02_1), -1, null);
        } else {
            // Any exception during setup becomes the COM_4 error, unlike the two hash classes
            // where setup errors escape.
            try {
                setIsoDep(isoDep);
                getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
                connectIsoDep();
            } catch (Exception e) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
            }
        }

        try {
            transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);

            verifyPin(pin, SECURE_VERIFY_PIN_APDU_COMMAND, 2);

            // The hash is taken only after verifyPin returns; exceptions from hashing other than
            // APDUCommandException leave this method uncaught.
            byte hashByte[] = getJoinBytes(HASH_ALGORITHM_ID, new Encryption().toHashValueByte(inputData));

            // The total length is 5 + 19 + hash length + 1, with the 0x00 byte appended last.
            byte buff[] = getJoinBytes(getJoinBytes(HEADER_BYTE, hashByte), new byte[] {0x00});

            // The same value 2 is passed to verifyPin and to this call.
            APResponse response = transceiveCommandNoAPDUCommand(buff, 2);

            return new SigCerDSEntity(response.getData());
        } catch (APDUCommandException ex) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_02_5), -1, null);
        }
    }
}
