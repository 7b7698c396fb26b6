/*
 * Browser screen actions; being sealed, a when over them must cover every case.
 */
package intent

sealed class BrowserIntent {

    object CloseBrowserIntent : BrowserIntent()

    object BackBrowserIntent : BrowserIntent()

    object OpenExternalIntent : BrowserIntent()

    /**
     * Its copy stays as internal as its constructor.
     */
    @ConsistentCopyVisibility
    data class GetUrlWithOneTimeTokenIntent internal constructor(
        val url: String
    ) : BrowserIntent()

}
