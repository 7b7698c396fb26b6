/*
 * Sealed load Outcome whose one case, LoadIdle, is a payload-free singleton.
 */
package app.state

import core.Outcome

sealed class LoadState : Outcome {
    object LoadIdle : LoadState()
}
