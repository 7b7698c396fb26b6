/*
 * Five data-free singleton Actions in one sealed type, so a when over them can be exhaustive.
 */
package api.request

import store.Action

sealed class SimpleRequest : Action {

    object Initialize : SimpleRequest()
    object CompleteLoad : SimpleRequest()
    object Agree : SimpleRequest()
    object Disagree : SimpleRequest()
    object SaveAgreement : SimpleRequest()

}
