/*
 * Builds the request body for push-notification settings and compares such bodies by value. The
 * constructor is private, so instances come from Creator.create. That method fills the target list
 * with the three category keys only when the notification type equals the "on" key, and leaves it
 * empty otherwise. Equality first checks the type and the list size, then looks up each of the
 * three keys in both lists, so the order of targets does not matter. hashCode sums the target
 * hashes, so it is also independent of order.
 */
package jp.calvaza.android.data.request

// 現状、クラスを拡張可能にする予定がないためfinalクラスに
class BodySettings private constructor(
    val notificationType: String,
    val notificationTargets: List<BodyNotificationTarget>
) {

    /**
     * プッシュ通知用情報の設定オブジェクトを生成する
     *
     * @param notificationType プッシュ通知可否
     * @param isJumbo 「ジャンボ」の抽選（情報）通知(実際のAPIキーは「31」だが、そのパラメータをそのまま使うと何を表すかわかりにくいため「isJumbo」とする）
     * @param isNumber 「ナンバーズ」の抽選（情報）通知(実際のAPIキーは「32」だが、そのパラメータをそのまま使うと何を表すかわかりにくいため「isNumber」とする）
     * @param isOther 「その他」の抽選（情報）通知(実際のAPIキーは「33」だが、そのパラメータをそのまま使うと何を表すかわかりにくいため「isOther」とする）
     * @return プッシュ通知情報設定Bodyオブジェクト
     */
    class Creator {
        /**
         * For example, create("3", true, false, true) gives targets ("31", true), ("32", false),
         * ("33", true) in that order, while any other type gives an empty list whatever the three
         * flags are.
         */
        fun create(
            notificationType: String,
            isJumbo: Boolean,
            isNumber: Boolean,
            isOther: Boolean
        ): BodySettings {
            val targets = mutableListOf<BodyNotificationTarget>()
            // 通知可否が対象の場合のみ「notificationTargets」作成
            if (notificationType == API_NOTIFICATION_TYPE_ON) {
                targets.add(
                    BodyNotificationTarget(API_NOTIFICATION_TARGET_TYPE_JUMBO, isJumbo)
                )
                targets.add(
                    BodyNotificationTarget(API_NOTIFICATION_TARGET_TYPE_NUMBER, isNumber)
                )
                targets.add(
                    BodyNotificationTarget(API_NOTIFICATION_TARGET_TYPE_OTHER, isOther)
                )
            }

            return BodySettings(
                notificationType = notificationType,
                notificationTargets = targets
            )
        }
    }

    /**
     * A key and an enabled flag, compared by value so that lists of targets can be matched entry
     * by entry.
     */
    class BodyNotificationTarget(val type: String, val isEnabled: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BodyNotificationTarget) return false

            if (type != other.type) return false
            if (isEnabled != other.isEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // A true flag adds 1 after multiplying by 31, so ("31", true) and ("31", false) hash
            // differently.
            result = 31 * result + (if (isEnabled) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "BodyNotificationTarget(type=$type, isEnabled=$isEnabled)"
        }
    }

    // 「notificationTargets」の中身がカレントと同じかチェック用関数
    private fun equalTarget(key: String, on: List<BodyNotificationTarget>): Boolean {
        // Returns true only when `on` holds an entry for key and its flag equals the flag of this
        // object's entry for the same key; if `on` has no such entry, it returns false.
        val target1 = on.find { it.type == key }
        if (target1 != null) {
            val target2 = notificationTargets.find { it.type == key }
            return (target1.isEnabled == target2!!.isEnabled)
        }
        return false
    }

    @Suppress("RedundantOverride")
    override fun equals(other: Any?): Boolean {
        // Any other type goes to Any.equals, which compares references, so the result is false.
        if (other is BodySettings) {
            // notificationType
            if (this.notificationType != other.notificationType) return false

            // 「notificationTargets」の長さが同じかまずチェック
            if (this.notificationTargets.size != other.notificationTargets.size) return false

            // 「notificationTargets」の中身もカレントと同じかチェック
            var same = equalTarget(API_NOTIFICATION_TARGET_TYPE_JUMBO, other.notificationTargets)
            if (!same) return false
            same = equalTarget(API_NOTIFICATION_TARGET_TYPE_NUMBER, other.notificationTargets)
            if (!same) return false
            same = equalTarget(API_NOTIFICATION_TARGET_TYPE_OTHER, other.notificationTargets)
            if (!same) return false

            return true
        }
        return super.equals(other)
    }

    @Suppress("RedundantOverride")
    override fun hashCode(): Int {
        // Summing makes the result independent of target order, which matches equals matching
        // targets by key rather than position; ("31", true) then ("32", false) sums the same as
        // the reverse order.
        return 31 * notificationType.hashCode() + notificationTargets.map { it.hashCode() }.sum()
    }

    /**
     * Private, so only create and equals read these keys.
     */
    companion object {
        // プッシュ通知対象用キー
        private const val API_NOTIFICATION_TARGET_TYPE_JUMBO = "31"
        private const val API_NOTIFICATION_TARGET_TYPE_NUMBER = "32"
        private const val API_NOTIFICATION_TARGET_TYPE_OTHER = "33"
        // プッシュ通知可否用キー
        private const val API_NOTIFICATION_TYPE_ON = "3"
    }
}
