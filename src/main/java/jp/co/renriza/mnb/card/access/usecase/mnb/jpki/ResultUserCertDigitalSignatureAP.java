/*
 * Produces a card-made signature over caller data for the user-certificate application.
 * makeUserCertDigitalSignature checks its inputs, opens the IsoDep link with the configured
 * timeout, selects the application and verifies the PIN. It then hashes the data with Encryption,
 * puts the fixed byte tables in front and sends the result as a raw command. The card's response
 * data become the UserCerDSEntity. Every step uses the link stored through setIsoDep, and the
 * signing command is sent only after selection and PIN verification have returned.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import android.content.Context;
import android.nfc.tech.IsoDep;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.constant.NfcCardConst;
import jp.co.renriza.mnb.card.access.data.entity.mnb.UserCerDSEntity;
import jp.co.renriza.mnb.card.access.exception.APDUCommandException;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.mnb.APDUCommand;
import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.usecase.mnb.Encryption;
import jp.co.renriza.mnb.card.access.usecase.mnb.MyNumberCardAP;

/**
 * ユーザ認証用署名生成AP
 * Result user cert digital signature AP.
 *
 *
 */
public class ResultUserCertDigitalSignatureAP extends MyNumberCardAP {

	/**
	 * Fixed 19-byte block placed directly before the hash in the signing command.
	 */
	private static final byte[] HASH_ALGORITHM_ID = new byte[]{
			0x30, 0x31, 0x30, 0x0D, 0x06, 0x09, 0x60, -0x7A,
			0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05,
			0x00, 0x04, 0x20};
	/**
	 * Fixed 5-byte block that starts the signing command, ahead of HASH_ALGORITHM_ID.
	 */
	private static final byte[] HEADER_BYTE = new byte[]{-0x80, 0x2A, 0x00, -0x69, 0x33};
	
	private static final APDUCommand SECURE_SELECT_AP_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "KB057NM3KC", "3BABNKCM9K", "6H9NF8GNL4", "3D34KNA0C2", "D3D91KD0D0", "37J83JCHK4", "1KAI3EALG4", "H6K7D064G0", "E64GEFN9KE", "1KAI3EALG4", "1KAI3EALG4", "1KAI3EALG4", "E64GEFN9KE");

	private static final APDUCommand SECURE_VERIFY_PIN_APDU_COMMAND
	= new APDUCommand(false, "1KAI3EALG4", "EK8GJF33DC", "1KAI3EALG4", "FE0NJ5G1FC");

	/**
	 * コンストラクタ
	 * Instantiates a new Result user cert digital signature AP.
	 *
	 * @param context コンテキスト context
	 */
	public ResultUserCertDigitalSignatureAP(Context context) {
		mContext = context;
	}

	/**
	 * ユーザ認証用署名生成
	 * Make user cert digital signature user cert digital signature entity.
	 *
	 * @param pin ユーザ認証用暗証番号 pin
	 * @param isoDep ISO-DEP I/O情報 card
	 * @param hashResult ユーザ認証対象のデータ (署名前にハッシュ化する) data to sign
	 * @return  署名用符号の生成結果 user cert digital signature
	 * @throws CardReadException 通信エラー、署名用符号の生成失敗 client error
	 */
	public UserCerDSEntity makeUserCertDigitalSignature(String pin, IsoDep isoDep, byte[] hashResult) throws CardReadException {

		// A missing context is reported with a literal code, because the resource-based messages
		// below need mContext.getString.
		if (mContext == null) {
			throw new CardReadException("M.ERR.COM.5", -1, null);
		}

		// The data size is checked before the PIN, so bad data is reported even when the PIN is
		// also wrong.
		if (!checkByteSize(hashResult)) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_05_7), -1, null);
		}

		// Only a PIN of exactly four characters passes; the null test comes first so length() is
		// never called on null.
		if (pin == null || pin.isEmpty() || pin.length() != 4) {
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_05_1), -1, null);
		}

		try 
		{
			setIsoDep(isoDep);
			getIsoDep().setTimeout(Integer.valueOf(NfcCardConst.CORD_COMMAND_TIMEOUT_MILLS.getValue()));
			connectIsoDep();
		} catch(Exception e)
		{
			// Any failure while storing, timing or connecting the link is reported as the same
			// communication error.
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_COM_4), -1, null);
		}

		try 
		{
			transceiveCommand(SECURE_SELECT_AP_APDU_COMMAND, null);

			verifyPin(pin, SECURE_VERIFY_PIN_APDU_COMMAND, 5);

			Encryption crypto = new Encryption();
			byte[] hash = crypto.toHashValueByte(hashResult);

			// The command is HEADER_BYTE, then HASH_ALGORITHM_ID, then the hash, then one zero
			// byte, so an n-byte hash gives 5 + 19 + n + 1 bytes, e.g. 57 bytes for n = 32.
			byte[] wkOutCommand = getJoinBytes(HASH_ALGORITHM_ID, hash);

			byte[] outCmd = getJoinBytes(HEADER_BYTE, wkOutCommand);
			outCmd = getJoinBytes(outCmd, new byte[]{0});

			APResponse response;
			response = transceiveCommandNoAPDUCommand(outCmd, 5);
			UserCerDSEntity dsEntity = new UserCerDSEntity(response.getData());
			return dsEntity;
		} catch (APDUCommandException e) 
		{
			// Only APDUCommandException from selection, verification or signing is mapped to this
			// message; other exceptions pass through unchanged.
			throw new CardReadException(mContext.getString(R.string.STR_M_ERR_F_JLA_JPK_05_5), -1, null);
		}
	}
}
