/*
 * Three Action singletons with no payload, each one shared instance compared by identity.
 */
package api.request

import store.Action

sealed class SimpleEvent: Action {
    object Reset: SimpleEvent()
    object Cancel: SimpleEvent()
    object Confirm: SimpleEvent()
}
