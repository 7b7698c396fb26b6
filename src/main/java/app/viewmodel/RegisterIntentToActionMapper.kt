package app.viewmodel

import api.request.RegisterEvent
import intent.PostRegisterAction

internal object RegisterIntentToActionMapper : (PostRegisterAction) -> RegisterEvent.CallApiRegister {
    /**
     * Copies each field one to one. Named arguments stop fields that share a type, such as
     * firstName and secondName or postalCode3 and postalCode4, from being swapped when parameters
     * are reordered. The Android id is not carried here, because actionProcessor reads it from
     * preferences. nativeDeviceId does pass through. A new PostRegisterAction type needs its own
     * branch, because the when has no else.
     */
    override fun invoke(intent: PostRegisterAction): RegisterEvent.CallApiRegister {
        return when (intent) {
            is PostRegisterAction.PostRegisterParams -> RegisterEvent.CallApiRegister(password = intent.password,
                                                                                     questionCode = intent.questionCode,
                                                                                     question = intent.question,
                                                                                     answers = intent.answers,
                                                                                     mailAddress = intent.mailAddress,
                                                                                     firstName = intent.firstName,
                                                                                     secondName = intent.secondName,
                                                                                     firstNameKana = intent.firstNameKana,
                                                                                     secondNameKana = intent.secondNameKana,
                                                                                     birthYearMonthDate = intent.birthYearMonthDate,
                                                                                     gender = intent.gender,
                                                                                     phoneNumber = intent.phoneNumber,
                                                                                     postalCode3 = intent.postalCode3,
                                                                                     postalCode4 = intent.postalCode4,
                                                                                     notificationType = intent.notificationType,
                                                                                     notificationTargets = intent.notificationTargets,
                                                                                     memberId = intent.memberId,
                                                                                     nativeDeviceId = intent.nativeDeviceId
            )
        }
    }
}
