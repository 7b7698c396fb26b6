/*
 * Holds one library's name, license and license URL, compares instances by all of these fields,
 * and derives a short file id from the URL.
 */
package jp.calvaza.android.presentation.viewmodel.models

import java.security.MessageDigest

class OpenSourceLicenseModel(val libraryName: String,
                             private val license: String,
                             private val licenseUrl: String) {

    private val artifactId = null

    fun fileId(): String {
        // Hashes the URL's UTF-8 bytes with MD5, writes each byte as two uppercase hex digits and
        // keeps the first eight characters, so the same URL always gives the same eight-character
        // id.
        val bytes = MessageDigest.getInstance("MD5").digest(licenseUrl.toByteArray())
        return bytes.joinToString("") { "%02X".format(it) }.substring(0, 8)
    }

    /**
     * An empty URL means no license, though fileId still returns an id for it.
     */
    fun hasLicense() = licenseUrl.isNotEmpty()

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSourceLicenseModel) return false

        if (libraryName != other.libraryName) return false
        if (license != other.license) return false
        if (licenseUrl != other.licenseUrl) return false
        if (artifactId != other.artifactId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = libraryName.hashCode()
        result = 31 * result + license.hashCode()
        result = 31 * result + licenseUrl.hashCode()
        // artifactId is always null and contributes 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "OpenSourceLicenseModel(libraryName=$libraryName, license=$license, licenseUrl=$licenseUrl, artifactId=$artifactId)"
    }


}
