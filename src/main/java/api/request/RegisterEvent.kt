package api.request

import java.util.ArrayList
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import store.Action

sealed class RegisterEvent : Action {
    /**
     * Every value except notificationTargets is a String, including birth date, gender and
     * question code. copy() reuses the same ArrayList, so changing it alters every copy.
     */
    data class CallApiRegister(
        val password: String,
        val questionCode: String,
        val question: String,
        val answers: String,
        val mailAddress: String,
        val firstName: String,
        val secondName: String,
        val firstNameKana: String,
        val secondNameKana: String,
        val birthYearMonthDate: String,
        val gender: String,
        val phoneNumber: String,
        val postalCode3: String,
        val postalCode4: String,
        val notificationType: String,
        val notificationTargets: ArrayList<NotificationTargets>,
        val memberId: String,
        val nativeDeviceId: String
    ) : RegisterEvent()
}
