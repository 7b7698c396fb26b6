/*
 * Adds a display name to Prefecture2; toString returns that name and equals compares both name and
 * id.
 */
package app.lottery.model

import jp.calvaza.android.data.Prefecture

class PrefectureItem(id: String, private val name: String) : Prefecture2(id) {

    fun getName(): String = name

    /**
     * hashCode stays the inherited id hash, which equal items share since they share the id.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (javaClass != other?.javaClass) return false

        other as PrefectureItem
        return name == other.name && getId() == other.getId()
    }

    override fun toString(): String {
        return name
    }

    companion object Factory2 {
        fun fromPrefecture(p: Prefecture): PrefectureItem {
            return PrefectureItem(p.id, p.name)
        }
    }
}
