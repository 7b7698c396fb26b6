/*
 * One dialog action, a stateless singleton compared by identity.
 */
package intent

sealed class DialogIntent {
    /** ダイアログ　消えて*/
    object DialogDismissIntent : DialogIntent()
}
