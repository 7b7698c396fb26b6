/*
 * Generic navigation actions with no payload; each case is a single shared object instance.
 */
package intent

sealed class NavigationIntent {
    /** 戻る */
    object BackIntent : NavigationIntent()

    /** 閉じる */
    object CloseIntent : NavigationIntent()

    /** 再試行 */
    object RetryIntent : NavigationIntent()

    /** ページリロード */
    object RefreshIntent : NavigationIntent()

    /** 消える */
    object DismissIntent : NavigationIntent()
}
