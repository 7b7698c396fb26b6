package app.ui.adapter

import android.view.View

/**
 * View may be null, and position refers to the clicked row's index in the adapter.
 */
interface OnItemClickListener {

    /**
     * アイテムのクリックを処理
     * @param view クリックされたView
     * @param position クリックされたアイテムのポジション
     */
    fun onItemClick(view: View?, position: Int)
}
