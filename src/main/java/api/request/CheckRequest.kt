/*
 * Two Action messages, one holding an Android ID and the other a member ID and URL ID pair.
 */
package api.request

import store.Action

sealed class CheckRequest : Action {

    data class DeviceIdCheck(val androidId: String) : CheckRequest()
    data class UrlCheck(val memberId: String, val urlId: String) : CheckRequest()

}
