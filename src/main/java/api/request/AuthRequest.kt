package api.request

import store.Action

sealed class AuthRequest : Action {

    object AuthRequestB : AuthRequest()
    class AuthRequestC protected constructor() : AuthRequest()
    class AuthRequestD protected constructor() : AuthRequest()
    /**
     * Data class: equality and copy cover both email and password.
     */
    data class CallApiLogin(
        val email: String,
        val password: String,
    ) : AuthRequest()

}
