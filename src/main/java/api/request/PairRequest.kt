package api.request

import store.Action

/**
 * Sealed; a when covering PairRequestA and PairRequestB needs no else.
 */
sealed class PairRequest : Action {

    object PairRequestA : PairRequest()
    object PairRequestB : PairRequest()
    
}
