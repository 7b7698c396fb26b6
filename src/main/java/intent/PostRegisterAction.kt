/*
 * One sealed action carrying eighteen registration values, all of them strings except the
 * notification target list.
 */
package intent

import java.util.ArrayList
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets

sealed class PostRegisterAction {
    /**
     * Equality and hashing include the ArrayList of targets, which compares element by element, so
     * two params with equal strings but reordered targets are unequal.
     */
    data class PostRegisterParams(
        val mPassWord: String,
        val mQuestionCode: String,
        val mQuestion: String,
        val mAnswers: String,
        val mailAddress: String,
        val mFirstName: String,
        val mSecondName: String,
        val mFirstNameKana: String,
        val mSecondNameKana: String,
        val mBirthYearMonthDate: String,
        val mGender: String,
        val mPhoneNumber: String,
        val pstl3Code: String,
        val pstl4Code: String,
        val mNotificationType: String,
        val mNotificationTarget: ArrayList<NotificationTargets>,
        val memberId: String,
        val nativeDeviceId: String
    ) : PostRegisterAction()
}
