/*
 * Sealed intent whose only case requests the notification list for an Android ID.
 */
package intent

sealed class ApiIntent {
    data class CallApiGetNotificationList(
        val androidId: String,
    ) : ApiIntent()
}
