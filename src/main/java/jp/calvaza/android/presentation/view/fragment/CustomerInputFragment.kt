package jp.calvaza.android.presentation.view.fragment

import dialog.DateSelectListener
import jp.calvaza.android.R
import jp.calvaza.android.utils.SystemUtil
import viewstate.SCWMXAP253ViewState

/**
 * Lets the fragment's render be passed wherever a (SCWMXAP253ViewState) -> Unit is expected. It
 * holds a strong reference to the fragment.
 */
class StateRenderReference(
    private var receiver: CustomerInputFragment
) : Function1<SCWMXAP253ViewState, Unit> {

    override fun invoke(state: SCWMXAP253ViewState) {
        receiver.render(state)
    }

}

class DateSetListener(
    private val fragment: CustomerInputFragment
) : DateSelectListener {

    /**
     * Month is displayed and stored as received, with no offset applied.
     */
    override fun onDateSelected(result: String, year: Int, month: Int, date: Int) {
        fragment.binding.birthdayText.text = SystemUtil.createStr(
            year.toString(), fragment.getString(R.string.scwmxap242_year_text),
            month.toString(), fragment.getString(R.string.scwmxap242_month_text),
            date.toString(), fragment.getString(R.string.scwmxap242_day_text)
        )

        fragment.birthYear = year
        fragment.birthMonth = month
        fragment.birthDay = date

        // The raw result string is stored as the birthday, separately from the numeric fields.
        fragment.customerInfo.setBirthday(result)
    }

}
