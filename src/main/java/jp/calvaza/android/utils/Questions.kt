/*
 * Fixed secret-question choices, with numeric codes 1 to 8 and their Japanese question text.
 */
package jp.calvaza.android.utils

enum class Questions(val code: Int, val value: String) {
    Q1(1, "初めて飼ったペットの名前は？"),
    Q2(2, "子どもの頃のあだ名は？"),
    Q3(3, "卒業した中学校は？"),
    Q4(4, "初めて飛行機で行った場所は？"),
    Q5(5, "好きな本の題名は？"),
    Q6(6, "好きなスポーツチームの名前は？"),
    Q7(7, "座右の銘は？"),
    Q8(8, "母親もしくは父親の旧姓は？"); // 「母親もしくは保護者」ではないので注意

}
