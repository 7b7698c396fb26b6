/*
 * Action holding one Android ID; as a data class, two instances with equal IDs compare equal.
 */
package api.request

import store.Action

data class LoadMissionUnreadStateAction(val androidId: String) : Action
