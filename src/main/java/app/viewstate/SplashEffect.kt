package app.viewstate

/**
 * Kept outside SplashViewState; none of its fields holds an effect.
 */
enum class SplashEffect {
    None, // 何もしない
    GetAppSettings, // アプリ設定取得
    PostDevices, // デバイス登録
    PlaySoundEffect; // 効果音再生
}
