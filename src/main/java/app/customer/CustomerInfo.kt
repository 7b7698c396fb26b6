package app.customer

import android.annotation.SuppressLint
import android.os.Parcelable
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so every property,
 * including the NotificationTargets list, must itself be parcelable.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CustomerInfo(
        var mPassWord: String,
        var mQuestionFlags: Boolean,
        var mQuestionCode: Int,
        var mQuestion: String,
        var mAnswers: String,
        val mailAddress: String,
        val memberId: String,
        var mFirstName: String,
        var mSecondName: String,
        var mFirstNameKana: String,
        var mSecondNameKana: String,
        var mBirthYearMonthDate: String,
        var mSex: Int,
        var mPhoneNumber: String,
        var mPostCode3: String,
        var mPostCode4: String,
        var notificationType: String,
        var notificationTargets: ArrayList<NotificationTargets>
): Parcelable
