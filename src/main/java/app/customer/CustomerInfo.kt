/*
 * Parcelable holder for a customer's account and profile fields, so a whole record can be put into
 * a Bundle or Intent; mailAddress and memberId are fixed once built, while every other field is
 * var and can be edited in place.
 */
package app.customer

import android.annotation.SuppressLint
import android.os.Parcelable
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR warning does not apply here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CustomerInfo(
        var password: String,
        var questionFlag: Boolean,
        var questionCode: Int,
        var question: String,
        var answers: String,
        val mailAddress: String,
        val memberId: String,
        var firstName: String,
        var secondName: String,
        var firstNameKana: String,
        var secondNameKana: String,
        var birthDate: String,
        var sex: Int,
        var phoneNumber: String,
        var postCode3: String,
        var postCode4: String,
        var notificationType: String,
        var notificationTargets: ArrayList<NotificationTargets>
): Parcelable
