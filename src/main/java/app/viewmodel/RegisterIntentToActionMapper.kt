/*
 * Copies the fields of a PostRegisterParams intent into a CallApiRegister event one to one, so
 * RegisterViewModel can build the request body from the event alone. It does no checking or
 * conversion, so each value, null or empty included, passes through as it is.
 */
package app.viewmodel

import api.request.RegisterEvent
import intent.PostRegisterAction

internal object RegisterIntentToActionMapper : (PostRegisterAction) -> RegisterEvent.CallApiRegister {
    override fun invoke(intent: PostRegisterAction): RegisterEvent.CallApiRegister {
        // Because this when is used as an expression, it must cover every PostRegisterAction
        // subtype, so a new subtype needs a branch here. Named arguments pair fields by name, not
        // by position: mPassWord goes to password, mNotificationTarget to notificationTargets, and
        // pstl3Code and pstl4Code to postalCode3 and postalCode4. firstName and secondName keep
        // their names here; RegisterViewModel later sends firstName as lastName and secondName as
        // firstName.
        return when (intent) {
            is PostRegisterAction.PostRegisterParams -> RegisterEvent.CallApiRegister(password = intent.mPassWord,
                                                                                     questionCode = intent.mQuestionCode,
                                                                                     question = intent.mQuestion,
                                                                                     answers = intent.mAnswers,
                                                                                     mailAddress = intent.mailAddress,
                                                                                     firstName = intent.mFirstName,
                                                                                     secondName = intent.mSecondName,
                                                                                     firstNameKana = intent.mFirstNameKana,
                                                                                     secondNameKana = intent.mSecondNameKana,
                                                                                     birthYearMonthDate = intent.mBirthYearMonthDate,
                                                                                     gender = intent.mGender,
                                                                                     phoneNumber = intent.mPhoneNumber,
                                                                                     postalCode3 = intent.pstl3Code,
                                                                                     postalCode4 = intent.pstl4Code,
                                                                                     notificationType = intent.mNotificationType,
                                                                                     notificationTargets = intent.mNotificationTarget,
                                                                                     memberId = intent.memberId,
                                                                                     nativeDeviceId = intent.nativeDeviceId
            )
        }
    }
}
