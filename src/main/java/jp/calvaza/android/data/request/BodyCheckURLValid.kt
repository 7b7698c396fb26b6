/*
 * Holds two private strings with no public getters; only reflection reads them.
 */
package jp.calvaza.android.data.request

class BodyCheckURLValid(private val memberTorokuyoId: String, private val kgntkUrlId: String)
