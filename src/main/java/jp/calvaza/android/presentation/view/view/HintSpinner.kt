/*
 * Spinner that treats adapter item 0 as a hint. Selection callbacks go through
 * HintSpinnerItemListener, so listeners see positions shifted down by one, and the dropdown popup
 * is set to five 48dp rows in height.
 */
package jp.calvaza.android.presentation.view.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import jp.calvaza.android.R
import jp.calvaza.android.utils.dpToPx

// 0番目のアイテムはhintで表示され変わらないという特別なSpinner
@SuppressLint("DiscouragedPrivateApi")
@TargetApi(Build.VERSION_CODES.M)
class HintSpinner(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mode: Int) : AppCompatSpinner(
    context, attrs, defStyleAttr, mode) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.spinnerStyle, Spinner.MODE_DROPDOWN)

    fun getSelectedItemPositionOnlyItem(): Int {
        // Counts past the hint, so -1 means the hint is selected and adapter position 3 reads as
        // 2.
        return selectedItemPosition - 1
    }

    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        if (listener != null) {
            super.setOnItemSelectedListener(HintSpinnerItemListener(listener))
        } else {
            super.setOnItemSelectedListener(null)
        }
    }

    init {
        // The popup field is reached by reflection; if it can't be read or isn't a
        // ListPopupWindow, the error is dropped and the default height stays.
        try {
            val mPopup = AppCompatSpinner::class.java.getDeclaredField("mPopup");
            mPopup.isAccessible = true
            val popupWindow = mPopup.get(this) as ListPopupWindow
            popupWindow.height = context.dpToPx(48) * 5
        } catch (e: Throwable) {
        }
    }
}
