/*
 * Only NextPageIntent carries data, a Long page number; the other three are singletons.
 */
package intent

sealed class PagingIntent {
    data class NextPageIntent(val nextPage: Long) : PagingIntent()
    object PreviousPageIntent : PagingIntent()
    object LastPageIntent : PagingIntent()
    object BackPageIntent : PagingIntent()
}
