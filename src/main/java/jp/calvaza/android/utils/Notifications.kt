/*
 * Fixed notification-receiving choices, each pairing a string code with its Japanese label text.
 */
package jp.calvaza.android.utils

enum class Notifications(val code: String, val value: String) {
    N1("1", "重要なお知らせのみ受信する"),
    N2("2", "重要なお知らせとお客さまへの個別のお知らせを受信する"),
    N3("3", "お客さまへの個別のお知らせを含むすべてのメールを受信する"),
    N31("31", "ジャンボ宝くじ"),
    N32("32", "数字選択式宝くじ（ロト・ビンゴ5・ナンバーズ）、着せかえクーちゃん"),
    N33("33", "その他の宝くじ（普通くじ、スクラッチ、クイックワンなど）"),
}
