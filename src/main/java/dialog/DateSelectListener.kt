/*
 * Callback that receives a picked date as a string plus numeric year, month and day.
 */
package dialog

interface DateSelectListener {
    fun onDateSelected(result: String, year: Int, month: Int, date: Int)
}
