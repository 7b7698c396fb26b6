package intent

/**
 * Only one case, so an exhaustive `when` needs one branch.
 */
sealed class StartupIntent {
    /** スプラッシュを閉じる */
    object SplashIntent : StartupIntent()
}
