/*
 * Presents a bottom-anchored year, month and day picker and reports the chosen date through a
 * DateSelectListener. Each show runs configureDialog, which looks up the three NumberPickers and
 * loads their ranges and starting values from the YearMonthDateInfo; setListeners then wires them.
 * Year and month changes are tracked so the day picker's maximum follows the month's length. The
 * finish button dismisses the dialog and hands both a zero-padded date string and the raw values
 * to the listener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Date
import jp.calvaza.android.R
import jp.calvaza.android.utils.SystemUtil

class YearMonthDateDialog(context: Context, yearMonthDateInfo: YearMonthDateInfo, listener: DateSelectListener) :
    BaseDialog<Dialog, YearMonthDateInfo>(context, yearMonthDateInfo) {

    private var yearPicker: NumberPicker? = null
    private var monthPicker: NumberPicker? = null
    private var dayPicker: NumberPicker? = null

    /**
     * Mirror the other picker's value, so a change in one picker can recompute the day count with
     * the current value of the other.
     */
    private var selectedYear = 0
    private var selectedMonth = 0

    /**
     * Assigned by initView during the base constructor; being lateinit with no initializer, that
     * value is not reset afterwards.
     */
    lateinit var mDialog: Dialog
    private var listener: DateSelectListener? = listener
    private var separator = "/"

    /**
     * The parts go through SystemUtil.createStr and SystemUtil.stringToDate with the "yyyy/MM"
     * pattern, and getActualMaximum on the parsed date gives the month's length, so a date in
     * February 2024 yields 29. A null parse result makes the !! throw.
     */
    private fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        var yearStr = year.toString()
        var monthStr = month.toString()
        if (month < 10) {
            monthStr = SystemUtil.createStr("0", monthStr)!!
        }
        var dateStr: String? = SystemUtil.createStr(yearStr, separator, monthStr)
        var date: Date? = null
        if (dateStr != null) {
            date = SystemUtil.stringToDate(dateStr, "yyyy/MM")
        }
        calendar.time = date!!
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Only the maximum is updated; NumberPicker lowers a current value above the new maximum, so
     * day 31 becomes 30 on moving to April.
     */
    private fun onYearChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedYear = newVal
        val days = getDaysInMonth(newVal, selectedMonth)
        dayPicker!!.maxValue = days
    }

    private fun onMonthChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedMonth = newVal
        val days = getDaysInMonth(selectedYear, newVal)
        dayPicker!!.maxValue = days
    }

    /**
     * Month and day below 10 get a "0" prefix, so 2024, 3, 7 gives the parts "2024", "03", "07",
     * passed to SystemUtil.createStr with empty strings between them; the listener also receives
     * the unpadded ints.
     */
    private fun onFinishClick(view: View) {
        dismiss()
        var selectedYear = yearPicker!!.value.toString()
        var selectedMonth = monthPicker!!.value.toString()
        var selectedDay = dayPicker!!.value.toString()

        // 10未満の場合は先頭に0をつける
        if (monthPicker!!.value < 10) {
            selectedMonth = "0" + selectedMonth
        }
        if (dayPicker!!.value < 10) {
            selectedDay = "0" + selectedDay
        }
        var result = SystemUtil.createStr(
            selectedYear,
            "",
            selectedMonth,
            "",
            selectedDay
        )!!
        listener!!.onDateSelected(result, yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)
    }


    override fun createDialog(): Dialog {
        return Dialog(getContext()!!, R.style.style_Bottom_dialog)
    }

    override fun initView() {
        mDialog = inflateLayout(R.layout.dialog_year_month_date_picker)
    }

    /**
     * Needs the pickers assigned by configureDialog, which show calls just before this.
     */
    override fun setListeners() {
        yearPicker!!.setOnValueChangedListener { picker, oldVal, newVal ->
            onYearChanged(picker, oldVal, newVal)
        }

        monthPicker!!.setOnValueChangedListener { picker, oldVal, newVal ->
            onMonthChanged(picker, oldVal, newVal)
        }
        mDialog.findViewById<Button>(R.id.btnFinish).setOnClickListener { onFinishClick(it) }
    }

    /**
     * A zero year, month or day in the info means today's value from SystemUtil is used; year
     * limits come from the info, while months are fixed to 1 through 12.
     */
    override fun configureDialog(dialog: Dialog?, params: YearMonthDateInfo?) {
        setWideWindow()
        setBottomGravity()
        // Dialog内部のViewは、dialog.findViewById()で参照しなければいけない
        yearPicker = mDialog.findViewById<NumberPicker>(R.id.numberYearPicker)
        monthPicker = mDialog.findViewById<NumberPicker>(R.id.numberMonthPicker)
        dayPicker = mDialog.findViewById<NumberPicker>(R.id.numberDatePicker)

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        yearPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        val yearMonthDateInfo = params!!
        yearPicker!!.minValue = yearMonthDateInfo.getYearMinValue()
        yearPicker!!.maxValue = yearMonthDateInfo.getYearMaxValue()
        if (yearMonthDateInfo.getYearValue() == 0) {
            yearPicker!!.value = SystemUtil.getYear()
        } else{
            yearPicker!!.value = yearMonthDateInfo.getYearValue()
        }
        // Seeded here because the day maximum below is computed from selectedYear and
        // selectedMonth.
        selectedYear = yearPicker!!.value
        yearPicker!!.wrapSelectorWheel = false

        monthPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        monthPicker!!.minValue = 1
        monthPicker!!.maxValue = 12
        if (yearMonthDateInfo.getMonthValue() == 0) {
            monthPicker!!.value = SystemUtil.getMonth()
        } else{
            monthPicker!!.value = yearMonthDateInfo.getMonthValue()
        }
        selectedMonth = monthPicker!!.value
        monthPicker!!.wrapSelectorWheel = false

        dayPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dayPicker!!.minValue = 1
        // The maximum and wrap setting are set before the value, so a preset day past the month's end is clamped.
        dayPicker!!.maxValue = getDaysInMonth(selectedYear, selectedMonth)
        dayPicker!!.wrapSelectorWheel = false
        if (yearMonthDateInfo.getDateValue() == 0) {
            dayPicker!!.value = SystemUtil.getDay()
        } else{
            dayPicker!!.value = yearMonthDateInfo.getDateValue()
        }
        dayPicker!!.wrapSelectorWheel = false
    }
}
