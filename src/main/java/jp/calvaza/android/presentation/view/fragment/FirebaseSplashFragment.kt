/*
 * Checks the device behind the host activity's launch parameters and routes the user to the next
 * screen. When the view is created, the fragment subscribes render to the TakarakujiViewModel
 * state, hands the view model its intent stream, and then pushes a DeviceIdCheck carrying the
 * Android ID. Each rendered state is checked against the activity's dynamicLinks map. A matching
 * device id leads to a connectivity check and a UrlCheck intent, and later states carry a result
 * flag or message id that either starts another activity or shows an error. Every activity access
 * casts to FirebaseSplashActivity, so the fragment must be hosted there.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewstate.FirebaseSplashViewState
import binding.SplashBinding
import intent.DeviceIntent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.FirebaseSplashActivity
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP232Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP241Activity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline
import app.viewmodel.TakarakujiViewModel

class FirebaseSplashFragment:
    BaseFragment<DeviceIntent, FirebaseSplashViewState>() {

    /**
     * NONE skips synchronization, so the first access must come from a single thread; that access
     * happens in bindViewModel, called from onViewCreated on the main thread.
     */
    private val viewModel: TakarakujiViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TakarakujiViewModel::class.java)
    }

    private lateinit var binding: SplashBinding

    private fun bindViewModel() {
        // The state is subscribed before handleIntents, so any state produced by the first intents
        // is already observed by render.
        addDisposables(
            viewModel.state.subscribe(::render)
        )

        viewModel.handleIntents(intents())
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes first, so the view model is already handling intents() when the
        // DeviceIdCheck below is emitted.
        bindViewModel()

        intentSubject.onNext(
            DeviceIntent.DeviceIdCheck(SystemUtil.getAndroidId(requireContext()))
        )
    }

    /**
     * Requires "para1" and "id" in the map, and a missing key throws at !! instead of sending an
     * empty value. When offline, it shows error 013 and sends nothing.
     */
    private fun submitParams(params: HashMap<String, String>) {
        val isInternet = isOnline(requireContext())
        if (isInternet) {
            intentSubject.onNext(
                DeviceIntent.UrlCheck(params["para1"]!!, params["id"]!!)
            )
        } else {
            (activity as FirebaseSplashActivity)
                .showErrorMessage(getString(R.string.msg_error_013))
        }

    }

    @SuppressLint("CheckResult")
    override fun render(state: FirebaseSplashViewState) {
        super.render(state)

        // The map is re-read on every render. A missing key gives null: for "para2" that is simply
        // a mismatch, but for "para1" and "para3" it crashes at the !! reads below.
        val params = (activity as FirebaseSplashActivity).dynamicLinks

        // The check runs only on the init state and only once a device id is known. The id must
        // equal "para2" from the activity params, or error 011 is shown. When the retry limit has
        // been reached (a repeat within SystemUtil's double-click interval), error 012 is shown
        // instead.
        if (state.isInit && (state.deviceId.isNotEmpty())) {
            if (state.deviceId == params["para2"]) {
                if (SystemUtil.onDoubleClick()) {
                    submitParams(params)
                } else {
                    (activity as FirebaseSplashActivity)
                        .showErrorMessage(getString(R.string.msg_error_012))
                }
            } else {
                (activity as FirebaseSplashActivity)
                    .showErrorMessage(getString(R.string.msg_error_011))
            }
        }

        // The three if-blocks are independent, so one state can trigger both the device check and
        // a navigation. "1" forwards para3 and para1 and finishes the activity, "0" reuses the
        // offline error 013, and any other value does nothing.
        if (state.isSuccess == "1") {
            startActivity(Intent(context, SCWMXAP241Activity::class.java).also {
                it.putExtra("key_mail", params["para3"]!!)
                it.putExtra("key_member_id", params["para1"]!!)
            })
            (activity as FirebaseSplashActivity).finish()
        } else if (state.isSuccess == "0") {
            (activity as FirebaseSplashActivity)
                .showErrorMessage(getString(R.string.msg_error_013))
        }

        // Message ids are matched as exact strings; "e.mb.O8139" sends the user to login with the
        // state's message, and any other id is ignored here.
        if (state.messageId == "e.mb.O8140") {
            startActivity(Intent(context, SCWMXAP232Activity::class.java))
            (activity as FirebaseSplashActivity).finish()
        } else if (state.messageId == "e.mb.O8139") {
            startActivity(Intent(context, LoginActivity::class.java).also {
                it.putExtra("error_message", state.message)
                it.putExtra("move_to_top", "1")
            })
            (activity as FirebaseSplashActivity).finish()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = SplashBinding.inflate(inflater)
        return binding.root
    }
}
