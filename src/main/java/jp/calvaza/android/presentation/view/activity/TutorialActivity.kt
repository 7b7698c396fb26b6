/*
 * Hosts the tutorial screen. It shows a FilterFragment and, on a Submit navigation event, moves on
 * and finishes. When the launching intent carries shokaiRenkeiMemberTorokuyoID, the next screen is
 * MyNumberActivity with only that ID. Otherwise it is TakarakujiActivity with all the launching
 * extras.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.fragment.FilterFragment
import jp.calvaza.android.utils.addFragmentToActivity
import app.injection2.NavigationEvent

/**
 * チュートリアル画面用Activity
 */
class TutorialActivity : CommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)
        // SplashActivityでないことを設定
        Environment.mRunTimeInfo.mIsSplashActivityFlag = false

        overridePendingTransition(R.animator.no_animation, R.animator.no_animation)

        // Adding is skipped when a fragment is already restored into the container, so recreation
        // does not stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            addFragmentToActivity(supportFragmentManager, FilterFragment(), R.id.content_fragment)
        }

        addDisposables(
                toNavigate().ofType(NavigationEvent.Submit::class.java).subscribe {
                    // 次画面遷移
                    if (intent.hasExtra("shokaiRenkeiMemberTorokuyoID")) {
                        // マイ番号画面へ
                        this.startActivity(Intent(baseContext, MyNumberActivity::class.java).apply {
                            // Only this one extra is copied; any other extras of the launching
                            // intent are not forwarded.
                            putExtra("shokaiRenkeiMemberTorokuyoID",
                                    intent.getStringExtra("shokaiRenkeiMemberTorokuyoID"))
                            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                    } else {
                        // 宝くじ画面へ
                        this.startActivity(Intent(baseContext, TakarakujiActivity::class.java).apply {
                            // All launching extras are forwarded here; if the intent has none,
                            // nothing is added.
                            this@TutorialActivity.intent?.extras?.let {
                                this.putExtras(it)
                            }
                        })
                    }

                    // This runs after either branch, so this activity leaves the back stack
                    // whichever screen was opened.
                    finish()
                }
        )
    }
}
