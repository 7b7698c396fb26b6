/*
 * Keeps its own list of Shop items, filled by addShop and emptied by clear, and creates each row
 * as a ShopViewHolder that receives the selection callback. Neither addShop nor clear notifies the
 * RecyclerView, so callers must call a notify method after changing the list.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.data.Shop

//店舗一覧表示するRecyclerViewのAdapter
class ShopListAdapter(private val callback: ShopCallback) : RecyclerView.Adapter<ShopViewHolder>() {

    /**
     * Owned by the adapter; duplicates are kept and order follows the order of addShop calls.
     */
    private val shops = ArrayList<Shop>()

    //店舗を追加
    fun addShop(shop: Shop) {
        shops.add(shop)
    }

    //店舗を全削除
    fun clear() {
        shops.clear()
    }

    //空判定
    fun isEmpty(): Boolean {
        return shops.isEmpty()
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        //アダプターに配置されている位置を指定
        holder.bind(shops[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val context = parent.context
        // The callback is handed to every holder, so a selection reaches it from any row.
        return ShopViewHolder(context, parent, callback)
    }

    override fun getItemCount(): Int {
        //店舗数を戻す
        return shops.size
    }

    //選択時の処理
    interface ShopCallback {
        fun onShopSelected(item: Shop)
    }

}
