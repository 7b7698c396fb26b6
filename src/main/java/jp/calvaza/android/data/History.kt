/*
 * Holds one points history entry, whose actionType text can be mapped to ActionType through its
 * label.
 */
package jp.calvaza.android.data

data class History(
    val id: Long,
    val isLimited: Boolean,
    val actionType: String,
    val actionName: String,
    val date: String,
    val expires: String,
    val points: Long,
) {
    enum class ActionType(val value: String) {
        GOT("獲得"),
        USED("利用"),
        LOST("失効"),
        CANCEL("取消"),
        ;

        companion object {
            /**
             * Returns the first constant whose label equals value exactly, so "利用" gives USED; any
             * unmatched string gives null.
             */
            fun of(value: String): ActionType? {
                ActionType.values().forEach { item ->
                    if (item.value == value) {
                        return item
                    }
                }

                return null
            }
        }
    }
}
