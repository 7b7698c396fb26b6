/*
 * Immutable ViewState for an agreement screen, made of four flags that createDefault sets all to
 * false; changes go through the data class copy.
 */
package app.viewstate

import mvi.ViewState

data class AgreementViewState (
    val isLoadCompleted :Boolean,
    val isAgreed :Boolean,
    val isNextButtonEnable :Boolean,
    val isSavedAgree :Boolean

):ViewState {
   companion object {
       fun createDefault(): AgreementViewState {
           return AgreementViewState(
               isLoadCompleted = false,
               isAgreed = false,
               isNextButtonEnable = false,
               isSavedAgree = false
           )
       }
   }
}
