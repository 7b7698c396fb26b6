/*
 * Sealed intent whose single case asks for a URL with a one-time token.
 */
package intent

sealed class UrlTokenIntent {
    data class GetUrlWithOneTimeTokenIntent(
        val url: String,
    ) : UrlTokenIntent()
}
