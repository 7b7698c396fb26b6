/*
 * Payload-free singleton AgreeState case, declared outside the sealed class body.
 */
package app.state

object AgreeDismissed : AgreeState()
