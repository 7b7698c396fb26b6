package api.request

import app.action.Action

sealed class PointsRequest: Action {
    /**
     * The filter is a free-form String; no allowed values are enforced here.
     */
    data class CallApiPoints(val filter: String): PointsRequest()
}
