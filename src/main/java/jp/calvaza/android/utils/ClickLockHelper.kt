/*
 * Lets only one key hold the lock at a time. Only that key (matched with equals) or forceUnlock
 * can release it.
 */
package jp.calvaza.android.utils

class ClickLockHelper {

    private var lockKey: Any? = null

    fun requestLock(key: Any): Boolean =
            if (lockKey == null) {
                lockKey = key
                true
            } else {
                false
            }

    fun unlock(key: Any) {
        if (key == lockKey) {
            lockKey = null
        }
    }

    fun forceUnlock() {
        lockKey = null
    }

}
