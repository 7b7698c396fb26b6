/*
 * Two sealed requests, initial and refresh, each carrying the isLimited flag.
 */
package intent

sealed class LimitedIntent {
    data class InitialIntent(val isLimited: Boolean) : LimitedIntent()
    data class RefreshIntent(val isLimited: Boolean) : LimitedIntent()
}
