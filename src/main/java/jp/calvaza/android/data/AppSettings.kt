/*
 * Converts server settings (BodySettings) into a notification type and per-lottery notification
 * flags, kept alongside a local sound-effect flag. Construction parses the given settings once,
 * and setSettings re-parses later values into the same fields. Parsing maps the type code to
 * NotificationType, with any unrecognised code becoming Empty, and sets a flag only for the target
 * types it recognises. Outside code can change these values only through setSettings, since their
 * setters are private.
 */
package jp.calvaza.android.data

import jp.calvaza.android.data.request.BodySettings

/**
 * 設定値とアプリ内で保持するローカル設定値を保持
 *
 * @param settings 設定値
 */
class AppSettings(settings: BodySettings, canPlaySoundEffect: Boolean) {
    /** 抽選結果通知の種類 */
    lateinit var notificationType: NotificationType
        /**
         * Always assigned before the constructor returns, because init runs parse, whose when has
         * an else branch.
         */
        private set

    /** ジャンボ抽選で結果通知対象 */
    var isNotificationTargetJumbo: Boolean = false
        /**
         * Stays false until a target of type "31" arrives; a later setSettings without that type
         * keeps the earlier value.
         */
        private set

    /** ナンバーズ抽選で結果通知対象 */
    var isNotificationTargetNumber: Boolean = false
        /**
         * Same rule as above, for target type "32".
         */
        private set

    /** その他で結果通知対象 */
    var isNotificationTargetOther: Boolean = false
        /**
         * Same rule as above, for target type "33".
         */
        private set

    /** アプリ内効果音再生可否 */
    var canPlaySoundEffect: Boolean

    private var settings: BodySettings = settings

    init {
        // Declared without an initializer, so init must assign it; parse never touches it.
        this.canPlaySoundEffect = canPlaySoundEffect

        // 初期値は渡された設定値から取得する
        parse(settings)
    }

    /**
     * 設定値を解析
     *
     * @param value 設定値
     */
    private fun parse(value: BodySettings) {
        // 抽選結果通知の種類
        this.notificationType = when (value.notificationType) {
            // 重要
            "1" -> NotificationType.Important
            // その他
            "2" -> NotificationType.Other
            // 全てを通知
            "3" -> NotificationType.All
            // 選択なし
            else -> NotificationType.Empty
        }

        // 結果通知対象の宝くじ種別ごとに取得
        value.notificationTargets.forEach { item ->
            when (item.type) {
                // ジャンボ
                "31" -> { this.isNotificationTargetJumbo = item.isEnabled }
                // ナンバーズ
                "32" -> { this.isNotificationTargetNumber = item.isEnabled }
                // その他
                "33" -> { this.isNotificationTargetOther = item.isEnabled }
            }
        }
    }

    /**
     * 設定値を更新
     *
     * @param value 設定値
     */
    fun setSettings(value: BodySettings) {
        // 設定値を解析
        parse(value)
    }

    /**
     * 抽選結果通知の種類
     */
    enum class NotificationType {
        /** 空（未設定） */
        Empty,

        /** 重要 */
        Important,

        /** その他 */
        Other,

        /** すべて */
        All,
    }
}
