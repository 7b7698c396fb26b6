/*
 * Rebuilds an RSA public key from raw modulus and exponent bytes to decrypt card data, and
 * computes SHA-256 digests.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

	/**
	 * 暗号文の復号化
	 *
     * @param exponent exponent
     * @param modulus modulus
     * @param passData 復号するデータ
	 * @return Decrypted data
	 */
	public static ByteBuffer decCiper(byte[] exponent, byte[] modulus, byte[] passData) {

		try {
			// The modulus is read as unsigned so that a leading high bit is not taken as negative,
			// while the exponent is read as two's complement, so {0x01, 0x00, 0x01} gives 65537.
			BigInteger modu = new BigInteger(1, modulus);
			BigInteger expone = new BigInteger(exponent);
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modu,
					expone);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");

			final RSAPublicKey publicKey = (RSAPublicKey) keyFactory
					.generatePublic(publicKeySpec);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			cipher.init(Cipher.DECRYPT_MODE, publicKey);
			final byte[] cipherText = cipher.doFinal(passData);
			// After put the buffer's position is at its end, so readers must use absolute
			// positions, as ByteBufferUtil.getData does, or flip it first.
			ByteBuffer bb = ByteBuffer.allocate(cipherText.length);
			bb.put(cipherText);
			return bb;
		} catch (Exception e) {
			// Any failure, such as bad key bytes, bad padding or a missing algorithm, returns
			// null, so callers must check for it.
			return null;
		}

	}

	static public byte[] createHash(byte[] hash) throws NoSuchAlgorithmException {
        // A new digest is made on each call, so calls share no state.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(hash);
		return md.digest();
	}

	private RSAUtil() {
	}
}
