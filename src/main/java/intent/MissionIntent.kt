/*
 * Mission screen actions: an unread-state lookup keyed by Android ID, refresh and close.
 */
package intent

sealed class MissionIntent {

    @ConsistentCopyVisibility
    data class CallApiGetMissionUnreadState internal constructor(
        val androidId: String
    ) : MissionIntent()

    object RefreshMissionIntent : MissionIntent()

    object CloseMissionIntent : MissionIntent()

}
