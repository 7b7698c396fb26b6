package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout

/**
 * Pull-to-refresh around the card stack of the lottery list.
 */
class LotteryListSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipyRefreshLayout(context, attrs)
