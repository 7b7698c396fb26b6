/*
 * Shows MemberPrivacyFragment in its own layout with a toolbar, sliding the screen up on open and
 * down on close. onCreate inflates MemberListBinding, adds or recovers the fragment in
 * content_fragment, then sets the content view and toolbar and wires imageButton to finish.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import binding.MemberListBinding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment as MemberPrivacyFragment
import jp.calvaza.android.utils.addFragmentToActivity

class MemberPrivacyActivity : CommonActivity() {

    private lateinit var binding: MemberListBinding
    private lateinit var fragment: MemberPrivacyFragment

    override fun finish() {
        super.finish()
        // Runs after super.finish, so this closing transition replaces the default one: the screen
        // slides down while the one beneath stays still.
        overridePendingTransition(R.animator.no_animation, R.animator.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = MemberListBinding.inflate(getLayoutInflater())
        // A fragment that is already present after recreation is looked up again instead of being
        // added twice.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            fragment = MemberPrivacyFragment.newInstance()
            supportFragmentManager.addFragmentToActivity(fragment, R.id.content_fragment)
        } else {
            fragment = supportFragmentManager.findFragmentById(
                R.id.content_fragment
            ) as MemberPrivacyFragment
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Sets the opening transition: this screen slides up over one that does not move.
        overridePendingTransition(R.animator.slide_up, R.animator.no_animation)
        binding.imageButton.setOnClickListener { v: View? -> finish() }
    }
}
