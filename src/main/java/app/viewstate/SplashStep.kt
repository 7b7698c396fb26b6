package app.viewstate

/**
 * Progress values for the splash screen; SplashViewState.empty() starts at CheckedDeviceId.
 */
enum class SplashStep {
    CheckedDeviceId, // デバイスIDチェック済
    WaitRegistrationToken, // 登録トークン待ち
    GetDeviceId, // デバイスID取得
    CheckVersion,
    DeniedAppVersion,
    ConfirmedAppVersion,
    LatestAppVersion, // 最新バージョンに達している
    AgreementRequired, // 同意が必要
    ConfirmedAgreement, // 同意済
    TutorialRequired, // チュートリアルが必要
    AlreadyTutorial, // チュートリアルはおわっている
    GetExpressFlg;
}
