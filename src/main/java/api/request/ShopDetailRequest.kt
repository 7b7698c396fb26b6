/*
 * One action asking for a single shop's detail by its id.
 */
package api.request

import store.Action

sealed class ShopDetailRequest: Action {
    data class CallApiShopDetail(val id: String): ShopDetailRequest()
}
