/*
 * URL requests for initial, modal and browser display, plus a notification unread-state lookup by
 * Android ID.
 */
package intent

sealed class UrlIntent {

    /**
     * The three URL cases hold the same field and differ only by type, so a when tells them apart.
     */
    @ConsistentCopyVisibility
    data class GetInitUrlWithOttIntent internal constructor(
        val url: String
    ) : UrlIntent()

    @ConsistentCopyVisibility
    data class GetModalUrlWithOttIntent internal constructor(
        val url: String
    ) : UrlIntent()

    @ConsistentCopyVisibility
    data class GetBrowserUrlWithOttIntent internal constructor(
        val url: String
    ) : UrlIntent()

    @ConsistentCopyVisibility
    data class CallApiGetNotificationUnreadState internal constructor(
        val androidId: String
    ) : UrlIntent()

}
