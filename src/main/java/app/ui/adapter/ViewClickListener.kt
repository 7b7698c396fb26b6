package app.ui.adapter

import android.view.View

/**
 * For clicks that need no position. View may be null.
 */
interface ViewClickListener {

    /**
     * アイテムのクリックを処理
     * @param view クリックされたView
     */
    fun onViewClick(view: View?)
}
