/*
 * Carries a refresh token and a remember-me value as a request body and compares them by value, so
 * instances holding equal strings are equal.
 */
package jp.calvaza.android.data.request

// 現状、クラスを拡張可能にする予定がないためfinalクラスとしている
class BodyTokens(
    private val refreshToken: String,
    private val rememberMe: String
) {
    @Suppress("RedundantOverride")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyTokens) return false

        if (refreshToken != other.refreshToken) return false
        if (rememberMe != other.rememberMe) return false

        return true
    }

    @Suppress("RedundantOverride")
    override fun hashCode(): Int {
        var result = refreshToken.hashCode()
        // The 31 multiplier makes field order count, so swapping the two strings changes the hash.
        result = 31 * result + rememberMe.hashCode()
        return result
    }

    override fun toString(): String {
        return "BodyTokens(refreshToken=$refreshToken, rememberMe=$rememberMe)"
    }
}
