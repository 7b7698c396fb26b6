/*
 * Payload-free AgreeState singleton, matched in when-expressions by identity.
 */
package app.state

object AgreeHidden : AgreeState()
