package api.request

import store.Action

/**
 * Sealed: a when covering these five objects needs no else branch.
 */
sealed class SimpleRequest : Action {

    object SimpleRequestA : SimpleRequest()
    object SimpleRequestB : SimpleRequest()
    object SimpleRequestC : SimpleRequest()
    object SimpleRequestD : SimpleRequest()
    object SimpleRequestE : SimpleRequest()

}
