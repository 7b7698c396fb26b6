/*
 * Contract for a view that shows an error for a fragment and receives updated points history.
 */
package jp.calvaza.android.presentation.view.view

import jp.calvaza.android.data.PointsHistory
import jp.calvaza.android.presentation.view.fragment.BaseFragment
import jp.calvaza.android.utils.MviError

interface MviView {

    fun showError(fragment: BaseFragment<*, *>, error: MviError)

	fun onPointsHistoryUpdated(pointHistory: PointsHistory)
}
