/*
 * Checks the user-certificate PIN against the card. verifyUserCertPin validates the context, a
 * four-character PIN and the link, then connects with the configured timeout. It selects the
 * application through an APDUCommand, then sends the PIN as UTF-8 bytes with the verify command.
 * Success returns null. Failures are thrown as CardReadException with messages from the JPK_08
 * family, and in one case with a remaining-count value.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.UnsupportedEncodingException;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;

/**
 * 利用者証明用電子証明書暗証番号照合AP
 * The type Verify user cert pin.
 *
 *
 */
public class VerifyUserCertPin extends CertificateAP {

	private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "KB057NM3KC", "3BABNKCM9K", "6H9NF8GNL4", "3D34KNA0C2", "D3D91KD0D0", "37J83JCHK4", "1KAI3EALG4", "H6K7D064G0", "E64GEFN9KE", "1KAI3EALG4", "1KAI3EALG4", "1KAI3EALG4", "E64GEFN9KE");

	private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "EK8GJF33DC", "1KAI3EALG4", "FE0NJ5G1FC");

	/**
	 * コンストラクタ
	 * Instantiates a new Verify user cert pin.
	 *
	 * @param context コンテキスト context
	 */
	public VerifyUserCertPin(Context context) {
		mContext = context;
	}

	/**
	 * 利用者証明用電子証明書暗証番号照合
	 * Verify user cert pin error entity.
	 *
	 * @param pin    暗証番号情報 pin
	 * @param isoDep ISO-DEP I/O情報 card
	 * @return エラーモデル (正常の場合nullを返却す) error entity
	 * @throws CardReadException 通信エラー、認証用電子証明書暗証番号認証が不正、認証番号がロックされた場合 client error
	 */
	public ErrorEntity verifyUserCertPin(String pin, IsoDep isoDep) throws CardReadException {

		if (mContext == null) {
			throw new CardReadException("M.ERR.COM.5", -1, null);
		}

		// Exactly four characters are required; null is tested first so length() is never called
		// on it.
		if (pin == null || pin.isEmpty() || pin.length() != 4) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_08_1), -1, null);
		}

		// Rejects a missing link before it is stored and its timeout is set.
		if (isoDep == null) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
		}

		setIsoDep(isoDep);
		getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));

		connectIsoDep();
		try {

			transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);

			// A four-digit PIN yields four UTF-8 data bytes for the verify command.
			byte[] bPin = pin.getBytes("UTF-8");
			transceiveCommand(SECURE_VERIFY_PIN_APDU_COMMAND, bPin);

			return null;
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this branch exists only to handle the checked
			// exception.
			throw new CardReadException(
					getErrorMessage(1, 8),
					-1,
					null);
		} catch (APDUCommandException e) {
			// With no response there is no status word to inspect, so a generic failure message is
			// used.
			if (e.getAPResponse() == null) {
				throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_08_4), -1, null);
			}
			// Status word 0x6984 gets its own message and a count of -1.
			if (e.getAPResponse().getSW() == 0x6984) {
				throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_08_3), -1, null);
			}

			// Any other status word is turned by getConvertRemainNumber into the numeric second
			// argument carried by the exception.
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_08_2), getConvertRemainNumber(e.getAPResponse().getSW()), null);
		}
	}
}
