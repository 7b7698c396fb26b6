/*
 * Builds the loading and error results of one Outcome type.
 */
package app.viewmodel

import core.Outcome

interface ResultFactory<R : Outcome> {
    fun loading(): R
    fun fromError(error: Throwable): R
}
