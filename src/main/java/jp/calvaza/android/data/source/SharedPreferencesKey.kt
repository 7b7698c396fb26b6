/*
 * Enumerates the keys accepted by ApplicationDataSource's getAsBoolean, getAsString, setAsBoolean
 * and setAsString accessors; each constant names one stored setting.
 */
package jp.calvaza.android.data.source

enum class SharedPreferencesKey {
    HAS_AGREED_TERMS_OF_SERVICE,

    DEVICE_ID,

    CAN_PLAY_SOUND_EFFECT,

    ACCESS_TOKEN,
    REFRESH_TOKEN,

    REGISTRATION_TOKEN,

    HAS_COMPLETED_APPS_TUTORIAL,
    HAS_COMPLETED_LOTTERY_DETAIL_TUTORIAL,
    HAS_ADDED_WINNING_LOTTERY_FOLDER,
    HAS_COMPLETED_WINNING_LOTTERY_FOLDER,

    UPDATES_NOTIFIED_VERSION,

    REMEMBER_ME,

    POINT_DISPLAY_FLAG,

    MISSION_LOGIN_DIALOG_DISPLAY_FLAG,

    AUTO_LOGIN_FLAG,
}
