/*
 * Receives a date picked in a dialog and pushes it into CustomerInfoFragment. It writes the year,
 * month and day, unpadded and joined with their unit strings, into dateText, stores each part on
 * the fragment and passes the raw result string to the view model.
 */
package jp.calvaza.android.presentation.view.fragment

import dialog.DateSelectListener
import jp.calvaza.android.R
import jp.calvaza.android.utils.SystemUtil

class DateSelectionListener internal constructor(fragment: CustomerInfoFragment) : DateSelectListener {
    private val fragment = fragment
    override fun onDateSelected(result: String, year: Int, month: Int, date: Int) {
        fragment.binding.dateText.text = SystemUtil.createStr(
            year.toString(),
            fragment.getString(R.string.scwmxap242_year_text),
            month.toString(),
            fragment.getString(R.string.scwmxap242_month_text),
            date.toString(),
            fragment.getString(R.string.scwmxap242_day_text)
        )
        fragment.setYear(year)
        fragment.setMonth(month)
        fragment.setDay(date)
        fragment.viewModel.updateBirthDate(result)
    }
}
