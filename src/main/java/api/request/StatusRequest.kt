/*
 * Sealed Action type holding a single data-free singleton, StatusRequestA.
 */
package api.request

import store.Action

sealed class StatusRequest : Action {

    object StatusRequestA : StatusRequest()

}
