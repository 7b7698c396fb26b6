/*
 * Runs a multi-step flow in one content container. It starts with the terms fragment for the
 * member id taken from the intent, then swaps fragments as navigation events arrive from
 * toNavigate(). Submit opens TakarakujiActivity and closes this screen, each ReaderResultDetail
 * variant maps to one fragment, and other events are ignored. The member id is kept so the terms
 * and result fragments created later get the same value.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment
import jp.calvaza.android.utils.addFragmentToActivity
import app.injection2.NavigationEvent

class MyNumberActivity : ScreenActivity() {
    /**
     * Null when the launching intent lacks the extra; it is passed on to the fragments unchanged.
     */
    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_my_number)

        memberId = intent.getStringExtra("shokaiRenkeiMemberTorokuyoID")
        Log.d("MyNumberActivity", "registerMemberId:$memberId")

        // The first fragment is added only into an empty container, so a fragment restored after
        // recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            addFragmentToActivity(
                supportFragmentManager,
                MyNumberTermsFragment.newInstance(memberId),
                R.id.content_fragment
            )
        }

        addDisposables(
            toNavigate().subscribe {
                when (it) {
                    NavigationEvent.Submit -> {
                        startActivity(Intent(baseContext, TakarakujiActivity::class.java))
                        finish()
                    }
                    is NavigationEvent.ReaderResultDetail -> {
                        replaceFragment(it)
                    }
                    else -> {}
                }
            })
    }

    private fun replaceFragment(event: NavigationEvent.ReaderResultDetail) {
        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()

        // Cancel goes back to the terms, Close to the input screen, Reader carries the PIN, and
        // Result carries name, gender and birthday.
        val fragment = when (event) {
            NavigationEvent.ReaderResultDetail.Cancel -> {
                MyNumberTermsFragment.newInstance(memberId)
            }
            NavigationEvent.ReaderResultDetail.Close -> {
                MyNumberInputFragment.newInstance()
            }
            is NavigationEvent.ReaderResultDetail.Reader -> {
                MyNumberReaderFragment.newInstance(event.pin)
            }
            is NavigationEvent.ReaderResultDetail.Result -> {
                MyNumberResultFragment.create(
                    memberId,
                    event.name,
                    event.gender,
                    event.birthday
                )
            }
        }

        // Without addToBackStack, replace discards the previous step, so back does not return to
        // it.
        transaction.replace(R.id.content_fragment, fragment)
        transaction.commit()
    }

    companion object
}
