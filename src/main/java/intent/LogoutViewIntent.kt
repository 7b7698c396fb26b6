/*
 * Intents a logout view sends; being sealed, Logout is the only kind.
 */
package intent

sealed class LogoutViewIntent {
    /** ログアウトする */
    object Logout : LogoutViewIntent()
}
