/*
 * Data-free singleton Action, so every use of it is the same instance.
 */
package api.request

import store.Action

object LoadMissionAction : Action
