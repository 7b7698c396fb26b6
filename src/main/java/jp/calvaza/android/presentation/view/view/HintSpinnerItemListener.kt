/*
 * Wraps a selection listener: position 0, the hint, is reported as nothing selected, and every
 * other position is passed on one lower with the id unchanged, so position 2 arrives as 1.
 */
package jp.calvaza.android.presentation.view.view

import android.view.View
import android.widget.AdapterView

// HintSpinnerもどき用のitem選択時変更
class HintSpinnerItemListener(private val listener: AdapterView.OnItemSelectedListener) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            listener.onNothingSelected(parent)
        } else {
            listener.onItemSelected(parent, view, position - 1, id)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        listener.onNothingSelected(parent)
    }
}
