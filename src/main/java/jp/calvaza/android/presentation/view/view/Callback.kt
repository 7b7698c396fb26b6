/*
 * A single no-argument notification that something has completed.
 */
package jp.calvaza.android.presentation.view.view

interface Callback {

    fun onCompleted()
}
