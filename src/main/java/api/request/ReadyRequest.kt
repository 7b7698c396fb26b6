/*
 * Sealed Action type with one data-free singleton, ReadyRequestA.
 */
package api.request

import store.Action

sealed class ReadyRequest : Action {

    object ReadyRequestA : ReadyRequest()

}
