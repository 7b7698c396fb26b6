/*
 * Hosts a modal screen that slides up on open and down on finish, stacks fragments in a single
 * container, and keeps the toolbar title and up button in step with the back stack. showFragment
 * adds a fragment under its tag and turns the up arrow on, while the back key and the home item
 * pop entries. A back-stack listener registered in onCreate then copies the title from the
 * container's current fragment when it implements TitleProvider, and hides the up arrow once the
 * stack is empty again. onCreate must run before showFragment or setTitle, since both use the
 * binding.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import binding.ActivityModalBinding
import jp.calvaza.android.R

abstract class ScreenActivity : CommonActivity() {

    private lateinit var binding: ActivityModalBinding
    /**
     * Back-stack size seen at the previous listener call, so the listener can tell a pop from a
     * push.
     */
    private var lastBackStackCount = 0

    /**
     * Returns true when an entry was popped so onKeyDown consumes the back key; with an empty
     * stack the key goes on to super.onKeyDown.
     */
    private fun popFragmentIfPossible(): Boolean {
        if (supportFragmentManager.backStackEntryCount == 0) {
            return false
        }

        // The pop is asynchronous; the listener in onCreate reacts once it has been applied.
        supportFragmentManager.popBackStack()
        return true
    }

    override fun finish() {
        super.finish()
        // Pairs with the slide_up in onCreate so the screen leaves downward.
        overridePendingTransition(R.animator.no_animation, R.animator.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        overridePendingTransition(R.animator.slide_up, R.animator.no_animation)

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Runs after every push and pop. The title is refreshed in both cases, but the up arrow is
        // turned off only on a pop; pushes are handled by showFragment. Example: a count going
        // from 1 to 0 hides the arrow and shows leftSpace.
        supportFragmentManager.addOnBackStackChangedListener {
            // 戻るでのタイトル変更するためにonBackStackChangedを使う
            (supportFragmentManager.findFragmentById(R.id.content_fragment) as? TitleProvider)?.let {
                setTitle(it.getTitleResId())
            }

            // Backされたとき
            if (lastBackStackCount > supportFragmentManager.backStackEntryCount) {
                // バックが無くなったときの考慮
                if (supportFragmentManager.backStackEntryCount == 0) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    binding.leftSpace.visibility = View.VISIBLE
                }
            }

            // Stored last so the next call compares against this change.
            lastBackStackCount = supportFragmentManager.backStackEntryCount
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Short-circuit: super.onKeyDown is reached only when nothing was popped.
                popFragmentIfPossible() || super.onKeyDown(keyCode, event)
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean  =
        if (item.itemId == android.R.id.home) {
            supportFragmentManager.popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            // If a fragment already exists under this tag it is not added again, but the empty
            // transaction is still committed and the up arrow is still enabled.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                add(R.id.content_fragment, fragment, tag)
                addToBackStack(tag)
            }
            commit()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.leftSpace.visibility = View.GONE
    }

    /**
     * Goes through setTitle(CharSequence) so resource titles get the same text-or-logo switch.
     */
    override fun setTitle(resId: Int) {
        title = getString(resId)
    }

    override fun setTitle(title: CharSequence) {
        // An empty title shows the logo image instead of text; for example, setTitle("") hides
        // titleText.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.visibility = View.GONE
            binding.titleLogoImage.visibility = View.VISIBLE
        } else {
            binding.titleLogoImage.visibility = View.GONE
            binding.titleText.text = title
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by fragments that want their title shown when they become the current fragment
     * of content_fragment after a back-stack change.
     */
    interface TitleProvider {
        fun getTitleResId(): Int
    }

}
