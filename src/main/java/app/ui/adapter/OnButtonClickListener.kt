/*
 * Callback through which MissionListAdapter2 reports a row's button tap with its position.
 */
package app.ui.adapter

import android.view.View

interface OnButtonClickListener {
    //ミッションのボタンのタップを処理
    fun onButtonClick(view: View?, position: Int)
}
