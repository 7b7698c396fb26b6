/*
 * Five data-less actions, each a single object, so they compare by identity.
 */
package api.request

import store.Action

sealed class StaticRequest: Action {
    object OverviewRequest: StaticRequest()
    object StatusRequest: StaticRequest()
    object HistoryRequest: StaticRequest()
    object SummaryRequest: StaticRequest()
    object ResetRequest: StaticRequest()
}
