/*
 * Extends LotteryBundleAdapter so that every bundle counts as waiting for confirmation, while its
 * confirmation view is always set invisible and still takes up layout space.
 */
package app.ui.adapter

import android.view.View
import androidx.core.view.isInvisible
import jp.calvaza.android.data.LotteryBundle

class LotteryBundleHideAdapter(callback: LotteryBundleAdapter.CardClickListener) : LotteryBundleAdapter(callback) {

    override fun isWaitingConfirmation(item: LotteryBundle) = true

    override fun applyConfirmationVisibility(view: View, item: LotteryBundle) {
        view.isInvisible = true
    }
}
