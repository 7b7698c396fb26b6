/*
 * Reads the user-authentication certificate from the card and returns it with its serial number
 * and expiry. getUserCert checks the context and a four-character PIN, connects the IsoDep link
 * with the configured timeout, selects the application and verifies the PIN. It then sends two raw
 * commands built from the string tables through PadUtil.allIlluminate and keeps only the second
 * response. That response is trimmed, its length field is parsed and the certificate bytes are
 * assembled through CreateByteBuffer. They are then parsed as X.509 to fill UserCerEntity.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.util.Arrays;

import javax.security.cert.X509Certificate;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.UserCerEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.UserCertificateEntity;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;
import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.util.PadUtil;

/**
 * ユーザ認証用電子証明書取得AP
 * The type User certificate service ap.
 *
 *
 */
public class UserCertificateServiceAP extends CertificateAP {

	private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "KB057NM3KC", "3BABNKCM9K", "6H9NF8GNL4", "3D34KNA0C2", "D3D91KD0D0", "37J83JCHK4", "1KAI3EALG4", "H6K7D064G0", "E64GEFN9KE", "1KAI3EALG4", "1KAI3EALG4", "1KAI3EALG4", "E64GEFN9KE");

	private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "EK8GJF33DC", "1KAI3EALG4", "FE0NJ5G1FC");

	private static final String[] SECURE_SELECT_READ_BINARY_DATA
	= new String[] {"1KAI3EALG4", "17NAJI461C", "1KAI3EALG4", "1KAI3EALG4", "3BABNKCM9K"};

	private static final String[] SECURE_SELECT_READ_DATA
	= new String[] {"1KAI3EALG4", "KB057NM3KC", "2FMF1HBM10", "6H9NF8GNL4", "2FMF1HBM10", "1KAI3EALG4", "5LM2H5FNC8"};

	/**
	 * コンストラクタ
	 * Instantiates a new User certificate service ap.
	 *
	 * @param context コンテキスト context
	 */
	public UserCertificateServiceAP(Context context) {
		mContext = context;
	}

	/**
	 * ユーザ認証用電子証明書取得
	 * Get user cert user cert entity.
	 *
	 * @param pin    暗証番号情報 pin
	 * @param isoDep ISO-DEP I/O情報 card
	 * @return UserCerEntity ユーザ認証用電子証明書取得結果 user cert
	 * @throws CardReadException 通信エラー、ユーザ認証用電子証明書取得失敗 client error
	 */
	public UserCerEntity getUserCert(String pin, IsoDep isoDep) throws CardReadException {

		if (mContext == null) {
			throw new CardReadException("M.ERR.COM.5", -1, null);
		}

		// Exactly four characters are required; any other length fails before the card is touched.
		if (pin == null || pin.isEmpty() || pin.length() != 4) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_04_1), -1, null);
		}

		try {
			setIsoDep(isoDep);
			getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
			connectIsoDep();
		} catch (Exception e) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
		}

		try {

			transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);

		} catch (APDUCommandException e) {
			// A selection failure gets its message from getErrorMessage(4, 4) rather than from a
			// resource string.
			throw new CardReadException(
					getErrorMessage(4, 4),
					-1,
					null);

		}

		// The trailing 4 passed here and to the raw sends matches the JPK_04 message family used
		// throughout this method.
		verifyPin(pin, SECURE_VERIFY_PIN_APDU_COMMAND, 4);

		transceiveCommandNoAPDUCommand(PadUtil.allIlluminate(SECURE_SELECT_READ_DATA), 4);

		APResponse response = transceiveCommandNoAPDUCommand(PadUtil.allIlluminate(SECURE_SELECT_READ_BINARY_DATA), 4);

		// The first two bytes of the read response are dropped before the length is taken from the
		// rest.
		byte[] signatureData = Arrays.copyOfRange(response.getData(), 2, response.getData().length);

		try {
			String lengthHex = changeFormat(signatureData);
			// This throw is caught by the catch below and rethrown with the same message.
			if (lengthHex == null) {
				throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_04_5), -1, null);
			}

			// The hex length from changeFormat grows by 4, e.g. "0520" gives 1312 + 4 = 1316,
			// which is handed with 4 to CreateByteBuffer and stored in the entity.
			int length = Integer.parseInt(lengthHex, 16) + 4;
			UserCertificateEntity userCertificateEntity = new UserCertificateEntity(CreateByteBuffer(lengthHex, length, 4), length);

			// The serial number and notAfter come from this parsed certificate, while the entity
			// keeps the raw bytes.
			X509Certificate certificate = getX509CertificateData(userCertificateEntity.getSignatureData());

			UserCerEntity userCerEntity = new UserCerEntity(userCertificateEntity.getSignatureData(),
					certificate.getSerialNumber(),
					certificate.getNotAfter());

			return userCerEntity;
		} catch (Exception e) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_04_5), -1, null);
		}
	}

}
