/*
 * Wraps a string id, maps its number to a region label, and compares and hashes by id alone.
 */
package app.lottery.model

open class Prefecture2(private val id: String) {
    fun getId(): String = id

    fun getRegion(): String {
        // A non-numeric id makes toInt throw NumberFormatException; "27" gives kinki, and numbers
        // outside 1..47 fall back to tokyo.
        return when (id.toInt()) {
            13 -> {
                "tokyo"
            }

            in 1..12, in 14..24 -> {
                "kanto"
            }

            in 25..30 -> {
                "kinki"
            }

            in 31..47 -> {
                "west-japan"
            }

            else -> {
                "tokyo"
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The exact class check keeps a Prefecture2 from equalling a PrefectureItem with the same
        // id.
        if (javaClass != other?.javaClass) return false

        other as Prefecture2
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    companion object Factory2 {
        fun createTokyo(): Prefecture2 {
            return Prefecture2(id = "13")
        }
    }
}
