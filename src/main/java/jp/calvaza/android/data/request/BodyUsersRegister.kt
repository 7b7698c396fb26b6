package jp.calvaza.android.data.request

import java.util.ArrayList

import jp.calvaza.android.presentation.view.activity.info.NotificationTargets

/**
 * 資格会員登録完了
 *
 * @param password パスワード
 * @param secretQuestion 秘密の質問種別
 * @param secretQuestionInput 秘密の質問種別（手入力）
 * @param secretQuestionAnswer 秘密の質問回答
 * @param email メールアドレス
 * @param lastName 氏名（姓）
 * @param firstName 氏名（名）
 * @param lastNameKana 氏名（姓）（カナ）
 * @param firstNameKana 氏名（名）（カナ）
 * @param birthday 生年月日（西暦）
 * @param sex 性別
 * @param telephoneNumber 電話番号
 * @param pstl3Code 郵便番号（3桁）
 * @param pstl4Code 郵便番号（4桁）
 * @param notificationType プッシュ通知用可否
 * @param notificationTargets プッシュ通知用通知対象
 * @param memberTorokuyoId 当選番号登録状態
 * @param deviceId プッシュ通知用デバイスID
 * @param osDivision プッシュ通知用OS区分
 */
class BodyUsersRegister(
    private val password: String,
    private val secretQuestion: String,
    private val secretQuestionInput: String,
    private val secretQuestionAnswer: String,
    private val email: String,
    private val lastName: String,
    private val firstName: String,
    private val lastNameKana: String,
    private val firstNameKana: String,
    private val birthday: String,
    private val sex: String,
    private val telephoneNumber: String,
    private val pstl3Code: String,
    private val pstl4Code: String,
    private val notificationType: String,
    private val notificationTargets: ArrayList<NotificationTargets>,
    private val memberTorokuyoId: String,
    private val deviceId: String,
    private val nativeDeviceId: String,
    private val osDivision: String,
)
