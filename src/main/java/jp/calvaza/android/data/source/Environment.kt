/*
 * Holds the shared RunTimeInfo; call init before reading mRunTimeInfo.
 */
package jp.calvaza.android.data.source

object Environment {
    lateinit var mRunTimeInfo: RunTimeInfo

    fun init() {
        mRunTimeInfo = RunTimeInfo()
    }
}
