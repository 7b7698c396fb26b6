package api.request

import store.Action

/**
 * Sealed; a when covering LogoutAction and RefreshMissionAction needs no else.
 */
sealed class FooterAction : Action {

    object LogoutAction : FooterAction()
    object RefreshMissionAction : FooterAction()
    
}
