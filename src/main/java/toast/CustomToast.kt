/*
 * Builds a short toast whose custom inflated layout shows the given text across the full width,
 * placed at the top of the screen 36 dp down. Each makeToast call creates a new CustomToast,
 * overwrites the companion's mToast with it and returns it. Callers still have to call show().
 */
package toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import binding.SCWMXAP231Module
import jp.calvaza.android.utils.SystemUtil

class CustomToast(
    context: Context
) : Toast(context) {

    companion object Factory2 {
        private lateinit var mToast: CustomToast

        @SuppressLint("InflateParams")
        fun makeToast(
            context: Context,
            result: String,
            inflater: LayoutInflater
        ): CustomToast {
            mToast = CustomToast(context)
            with(
                SCWMXAP231Module.inflate(inflater)
            ) {
                textView.text = result
                container.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                mToast.apply {
                    setGravity(
                        Gravity.TOP,
                        0,
                        SystemUtil.dpToPx(context, 36)
                    )
                    duration = LENGTH_SHORT
                    view = root
                }
            }
            return mToast
        }
    }
}
