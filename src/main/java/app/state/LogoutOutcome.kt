package app.state

import core.Outcome

/**
 * Result of a logout from the footer
 */
sealed class LogoutOutcome : Outcome {
    object LogoutSuccess : LogoutOutcome()
}
