package api.request

import java.util.ArrayList
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import store.Action

sealed class RegisterEvent : Action {
    /**
     * Every value except mNotificationTarget is a String, including birth date, gender and
     * question code. copy() reuses the same ArrayList, so changing it alters every copy.
     */
    data class CallApiRegister(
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
    ) : RegisterEvent()
}
