/*
 * Device check requests, carrying their identifiers as plain strings.
 */
package intent

sealed class DeviceIntent {

    @ConsistentCopyVisibility
    data class DeviceIdCheck internal constructor(
        val androidId: String,
    ) : DeviceIntent()

    /**
     * Both IDs are required, non-null strings.
     */
    @ConsistentCopyVisibility
    data class UrlCheck internal constructor(
        val memberId: String,
        val urlId: String,
    ) : DeviceIntent()
}
