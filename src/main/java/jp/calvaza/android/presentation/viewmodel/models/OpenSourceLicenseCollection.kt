/*
 * Wraps a list of license models so it can be iterated directly, and takes its equality, hash code
 * and text form from that list, so equal collections hold equal models in the same order.
 */
package jp.calvaza.android.presentation.viewmodel.models

class OpenSourceLicenseCollection(private val libraries: List<OpenSourceLicenseModel>) : Iterable<OpenSourceLicenseModel> {

    override fun iterator(): Iterator<OpenSourceLicenseModel> {
        return libraries.iterator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSourceLicenseCollection) return false

        if (libraries != other.libraries) return false
        return true
    }

    override fun hashCode(): Int {
        return libraries.hashCode()
    }

    override fun toString(): String {
        return "OpenSourceLicenseCollection(libraries=$libraries)"
    }
}
