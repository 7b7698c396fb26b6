/*
 * Subclasses ApiTokens and gives it a no-argument constructor that calls the parent's no-argument
 * constructor.
 */
package jp.calvaza.android.data

/**
 * ApiTokensにrememberMeを加えたクラス
 */
class Tokens : ApiTokens {
    val rememberMe: String = ""

    constructor() : super()
}
