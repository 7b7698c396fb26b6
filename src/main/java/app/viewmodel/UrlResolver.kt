/*
 * Extends ResultFactory with resolve, which maps a URL string to a result of type R.
 */
package app.viewmodel

import core.Outcome

interface UrlResolver<R : Outcome> : ResultFactory<R> {
    fun resolve(url: String): R
}
