/*
 * Account menu actions: logout, plus opening settings, help, terms or privacy pages.
 */
package intent

sealed class SessionIntent {

    object LogoutIntent : SessionIntent()    //ログアウト

    object SettingsIntent : SessionIntent()  //設定画面に

    object HelpIntent : SessionIntent()  //FAQに

    object TermsIntent : SessionIntent()  //利用規約に

    object PrivacyIntent : SessionIntent()  //プライバシーポリシーに
}
