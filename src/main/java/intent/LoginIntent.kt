/*
 * Login screen actions: cancel, or submit entered credentials.
 */
package intent

sealed class LoginIntent {
    object LoginCancelIntent : LoginIntent()

    /**
     * Construction performs no checks on either value.
     */
    @ConsistentCopyVisibility
    data class PushLoginButtonIntent internal constructor(
        val mailAddress: String,
        val password: String,
    ) : LoginIntent()
}
