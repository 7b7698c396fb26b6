/*
 * Shows the logged-out screen with commit, login and register buttons, each acting only when
 * SystemUtil.onDoubleClick() returns true. Commit closes the host SCWMXAP301Activity with
 * RESULT_OK. Login opens LoginActivity for result code 1 and forwards the host's actionName extra,
 * while register starts SCWMXAP211Activity. When the login result comes back, 99 keeps this screen
 * open, and any other code closes the host with RESULT_OK.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.FragmentScWmxAp301Binding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP301Activity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.setCurrentScreen

class NotLoginFragment : BaseFragment2() {

    private lateinit var binding: FragmentScWmxAp301Binding

    private fun setupClickListeners() {
        binding.run {
            commitButton.setOnClickListener(::onCommitClick)
            loginButton.setOnClickListener(::onLoginClick)
            registerButton.setOnClickListener(::onRegisterClick)
        }
    }

    private fun onCommitClick(view: View) {
        // The cast assumes the host activity is SCWMXAP301Activity.
        if (SystemUtil.onDoubleClick()) {
            (activity as SCWMXAP301Activity).setResult(Activity.RESULT_OK)
            (activity as SCWMXAP301Activity).finish()
        }
    }

    private fun onLoginClick(view: View) {
        if (SystemUtil.onDoubleClick()) {
            val intent = Intent(context, LoginActivity::class.java)
            // Forwarded unchanged; if the host intent lacks it, the extra is put as null.
            val actionName = activity?.intent?.getStringExtra("actionName")
            intent.putExtra("actionName", actionName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 1 is the one matched in onActivityResult.
            startActivityForResult(intent, 1)
        }
    }

    private fun onRegisterClick(view: View) {
        if (SystemUtil.onDoubleClick()) {
            val intent = Intent(requireContext(), SCWMXAP211Activity::class.java)
            intent.putExtra("animation_modal", false)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // Only 99 keeps the screen; for example, RESULT_CANCELED (0) still finishes the host
            // with RESULT_OK.
            if (resultCode == 99) {
                return
            } else {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen through firebaseApiDataSource on every resume, not only the first.
        setCurrentScreen(
            firebaseApiDataSource,
            R.string.screen_name_not_login1,
            R.string.screen_class_not_login1
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun createView(inflater: LayoutInflater): View {
        // The click listeners use this lateinit binding, so createView must run before
        // onViewCreated.
        binding = FragmentScWmxAp301Binding.inflate(inflater)
        return binding.root
    }
}
