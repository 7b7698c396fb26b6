/*
 * Three singleton dialog actions; a sealed hierarchy lets `when` cover all.
 */
package intent

sealed class DialogAction {
    object DialogDismiss : DialogAction()
    object DialogCancel : DialogAction()
    object DialogConfirm : DialogAction()
}
