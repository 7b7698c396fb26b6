package api.request

import store.Action

/**
 * Standalone Action, not sealed; instances with the same androidId are equal.
 */
data class CallApiGetMissionUnreadState(val androidId: String) : Action
