/*
 * One action asking for points, carrying a filter string.
 */
package api.request

import store.Action

sealed class PointsRequest: Action {
    data class CallApiPoints(val filter: String): PointsRequest()
}
