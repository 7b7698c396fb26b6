/*
 * Reads a certificate from the card and returns its bytes with the serial number and notAfter
 * date. After checking the context and a PIN length of 6 to 16, it connects over IsoDep, sends a
 * select and verifies the PIN. Two more fixed commands follow, and the last response gives the
 * certificate length. The certificate is then read in chunks through CertificateAP and parsed as
 * X.509.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.util.Arrays;

import javax.security.cert.X509Certificate;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.DigitalSignatureCertificateEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.SigCerEntity;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;
import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.util.PadUtil;

public class DigitalSignatureCertificateServiceAP extends CertificateAP {
    /**
     * Turned into command bytes by PadUtil.allIlluminate; this table is sent first, before the PIN
     * check.
     */
    private static final String[] SECURE_SELECT_AP_DAPA = {
            "1KAI3EALG4",
            "KB057NM3KC",
            "3BABNKCM9K",
            "6H9NF8GNL4",
            "5LM2H5FNC8",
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
    };

    private static final String[] SECURE_SELECT_READ_DATA = {
            "1KAI3EALG4",
            "KB057NM3KC",
            "2FMF1HBM10",
            "6H9NF8GNL4",
            "2FMF1HBM10",
            "1KAI3EALG4",
            "E64GEFN9KE"
    };

    private static final String[] SECURE_SELECT_READ_BINARY_DATA = {
            "1KAI3EALG4",
            "17NAJI461C",
            "1KAI3EALG4",
            "1KAI3EALG4",
            "3BABNKCM9K"
    };

    private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND = new APDUCommand(
            false,
            "1KAI3EALG4",
            "EK8GJF33DC",
            "1KAI3EALG4",
            "4J6J4A5E4I"
            );

    public DigitalSignatureCertificateServiceAP(Context context) {
        mContext = context;
    }

    public SigCerEntity getSignatureCert(String pin, IsoDep isoDep) throws CardReadException {
        // The context is checked first because every later error message is looked up through it.
        if (mContext == null) {
            throw new CardReadException("M.ERR.COM.5", -1, null);
        } else if (pin == null || pin.isEmpty() || pin.length() < DIGITAL_PIN_LEN || pin.length() > DIGITAL_MAX_PIN_LEN) {
            throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_01_1), -1, null);
        } else {
            // Any failure while attaching, setting the timeout or connecting becomes the COM_4
            // error.
            try {
                setIsoDep(isoDep);
                getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
                connectIsoDep();
            } catch (Exception e) {
                throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
            }
        }

        // These card calls sit outside any try, so their exceptions reach the caller unchanged.
        transceiveCommandNoAPDUCommand(PadUtil.allIlluminate(SECURE_SELECT_AP_DAPA), 1);

        verifyPin(pin, SECURE_VERIFY_PIN_APDU_COMMAND, 1);

        transceiveCommandNoAPDUCommand(PadUtil.allIlluminate(SECURE_SELECT_READ_DATA), 1);

        APResponse response = transceiveCommandNoAPDUCommand(PadUtil.allIlluminate(SECURE_SELECT_READ_BINARY_DATA), 1);
        // The first two data bytes are dropped; the rest, as hex, is the certificate length, e.g.
        // remaining bytes {0x03, 0x00} give "0300".
        byte[] certificate = Arrays.copyOfRange(response.getData(), 2, response.getData().length);
        try {
            String strCertificateSize = changeFormat(certificate);
            if (strCertificateSize == null) {
                throw new CardReadException("M.ERR.F_JLA_JPK_01.5", -1, null);
            }

            // Keep this +4 in step with ADD_BYTE so the buffer holds exactly what the chunked read
            // requests; "0300" gives 772.
            int mCertificateSize = Integer.parseInt(strCertificateSize, HEXADECIMAL) + 4;
            DigitalSignatureCertificateEntity digitalCertificateEntity = new DigitalSignatureCertificateEntity(
                    CreateByteBuffer(strCertificateSize, mCertificateSize , 1), mCertificateSize);

            // A null from getX509CertificateData fails on the next line and, like every other
            // error in this block, becomes the F_JLA_JPK_01.5 error.
            X509Certificate cert = getX509CertificateData(digitalCertificateEntity.getSignatureData());

            return new SigCerEntity(digitalCertificateEntity.getSignatureData(), cert.getSerialNumber(), cert.getNotAfter());
        } catch (Exception ex) {
            throw new CardReadException("M.ERR.F_JLA_JPK_01.5", -1, null);
        }
    }
}
