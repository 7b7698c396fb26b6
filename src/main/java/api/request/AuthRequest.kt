/*
 * Sealed set of Action messages: a singleton cancel, two toggle classes, and a data class holding
 * email and password.
 */
package api.request

import store.Action

sealed class AuthRequest : Action {

    object CancelLogin : AuthRequest()
    class TogglePassword protected constructor() : AuthRequest()
    class TogglePasswordAgain protected constructor() : AuthRequest()
    data class LoginRequest(
        val email: String,
        val password: String,
    ) : AuthRequest()

}
