/*
 * Base activity that inflates a shared layout, uses its toolbar as the action bar, and takes its
 * open and close animations from the subclass's usesSlideAnimation answer. onCreate registers a
 * back-stack listener that hides the up arrow once the fragment stack empties, and the home button
 * pops one entry. A tap outside the focused EditText closes the keyboard. setBackPressBlocked
 * swallows back presses, and setNoTransition only cancels the entry animation if it is set before
 * onCreate reaches its check.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import jp.calvaza.android.R
import binding.BaseActivityBinding
import jp.calvaza.android.presentation.App
import jp.calvaza.android.utils.SystemUtil

abstract class BaseBindingActivity : CommonActivity() {
    /**
     * Entry count seen at the last change, so a pop can be told apart from a push.
     */
    private var backStackCount = 0
    private var backPressBlocked = false
    private var noTransition = false

    lateinit var baseBinding: BaseActivityBinding

    private fun onBackStackChanged(fragmentManager: FragmentManager) {
        // Only a pop that leaves zero entries hides the up arrow; going from 2 entries to 1 keeps
        // it shown.
        if (backStackCount > fragmentManager.backStackEntryCount) {
            if (fragmentManager.backStackEntryCount == 0) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }
        backStackCount = fragmentManager.backStackEntryCount
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentView = currentFocus
            if (currentView is EditText) {
                // キーボードを閉じる
                val outRect = IntArray(2)
                currentView.getLocationOnScreen(outRect)
                val left = outRect[0]
                val top = outRect[1]
                val bottom = currentView.getHeight() + top
                val right = currentView.getWidth() + left
                // The bounds are strict, so a tap exactly on an edge counts as outside: with left
                // 100 and width 200, right is 300, and rawX 300 closes the keyboard.
                if (!(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)) {
                    /* Viewの外をタップした時にキーボードとフォーカスを外す */
                    SystemUtil.hideKeyboard(currentFocus)
                    currentView.clearFocus()
                    currentView.isFocusable = false
                    currentView.isFocusableInTouchMode = true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // Uses the exit half of the pair chosen in onCreate, so slide-up screens leave by sliding
        // down.
        if (usesSlideAnimation()) {
            overridePendingTransition(R.animator.no_animation, R.animator.slide_down)
        } else {
            overridePendingTransition(R.animator.activity_push_silent, R.animator.activity_push_out)
        }
    }

    abstract fun usesSlideAnimation(): Boolean

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While blocked, the press returns here and never reaches the dispatcher or its callbacks.
        if (backPressBlocked) return
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = BaseActivityBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        setSupportActionBar(baseBinding.toolbar)

        if (usesSlideAnimation()) {
            overridePendingTransition(R.animator.slide_up, R.animator.no_animation)
        } else {
            overridePendingTransition(R.animator.activity_push_in, R.animator.activity_push_silent)
        }

        // Runs after the animation choice above, so when set it replaces either pair with no
        // animation.
        if (noTransition) {
            overridePendingTransition(0, 0)
        }

        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.addOnBackStackChangedListener({
            onBackStackChanged(supportFragmentManager)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Consumes the home tap by popping one fragment entry, and the back-stack listener
                // then updates the arrow.
                supportFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun openTakarakujiActivity() {
        // If there is no current App instance, the new activity is still started.
        App.currentInstance()?.finishAllActivities()
        startActivity(Intent(this, TakarakujiActivity::class.java))
    }

    fun setBackPressBlocked(blocked: Boolean) {
        this.backPressBlocked = blocked
    }

    /**
     * Returns the value passed in, unchanged.
     */
    fun setNoTransition(nonAnimator: Boolean) : Boolean {
        this.noTransition = nonAnimator
        return nonAnimator
    }
}
