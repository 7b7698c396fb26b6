package api.request

import store.Action

/**
 * Single object subtype; every ControlRequestA reference is the same instance.
 */
sealed class ControlRequest : Action {

    object ControlRequestA : ControlRequest()

}
