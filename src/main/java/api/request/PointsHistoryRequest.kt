/*
 * Action messages for points history: a data-free initial singleton and a page request with page
 * size and a next-page flag.
 */
package api.request

import store.Action

sealed class PointsHistoryRequest : Action {

    object PointsHistoryInitial : PointsHistoryRequest()
    data class PointsHistoryPage(val page: Long, val perPage: Long, val isNextPage: Boolean): PointsHistoryRequest()

}
