/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, using a key and IV read once from the
 * native library. Text is UTF-8 on the plain side and Base64 without line wraps on the cipher
 * side. Each call builds and initialises its own Cipher.
 */
package jp.calvaza.android.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptHelper {
    /**
     * This block is declared above key and iv, so the library loads before getSecret and getIV are
     * called.
     */
    init {
        System.loadLibrary("native-lib")
    }

    private val key: String = getSecret()
    private val iv: String = getIV()

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    private external fun getIV(): String
    private external fun getSecret(): String

    /**
     * The key bytes must be 16, 24 or 32 long and the IV bytes must be 16 long, or init throws. A
     * bad padding or wrong input makes doFinal throw.
     */
    private fun process(mode: Int, key: String, iv: String, data: ByteArray): ByteArray {
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(iv.toByteArray())

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")


        cipher.init(mode, keySpec, ivSpec)

        return cipher.doFinal(data)
    }

    fun decrypt(encryptedValue: String): String = process(
        Cipher.DECRYPT_MODE, key, iv, Base64.decode(encryptedValue, Base64.NO_WRAP)
    ).toString(Charsets.UTF_8)

    fun encrypt(value: String): String = Base64.encodeToString(
        process(Cipher.ENCRYPT_MODE, key, iv, value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP
    )


}
