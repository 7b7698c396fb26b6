/*
 * Open holder for access and refresh tokens, both reassignable only inside this class.
 */
package jp.calvaza.android.data

open class ApiTokens {
    var accessToken: String = ""
        private set
    var refreshToken: String = ""
        private set
}
