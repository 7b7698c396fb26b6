/*
 * Users state splits into an idle case, a remote branch that yields a URL, and a local branch that
 * yields Users. The nested factory implements UrlResolver, so generic code can build the loading,
 * success and failure remote states without naming the concrete classes. Both branches are sealed,
 * so a when over one branch needs only that branch's three cases.
 */
package app.state

import app.viewmodel.UrlResolver
import jp.calvaza.android.data.Users
import core.Outcome

sealed class UsersState : Outcome {
    object UsersIdle : UsersState()
    sealed class UsersApiState : UsersState() {
        /**
         * resolve wraps a URL unchanged, so resolve("u") gives ApiSuccess(url=u); fromError wraps
         * the Throwable in ApiFailure.
         */
        object UsersApiStateFactory : UrlResolver<UsersApiState> {
            override fun loading(): ApiLoading = ApiLoading

            override fun resolve(url: String): ApiSuccess = ApiSuccess(url)

            override fun fromError(error: Throwable): ApiFailure = ApiFailure(error)
        }

        object ApiLoading : UsersApiState()
        data class ApiSuccess(val url: String) : UsersApiState() {
            override fun toString(): String = "Success(url=$url)"
        }
        data class ApiFailure(val error: Throwable) : UsersApiState() {
            override fun toString(): String = "Failure(error=$error)"
        }
    }

    /**
     * The local branch mirrors the remote one but carries Users instead of a URL.
     */
    sealed class UsersLocalState : UsersState() {
        object LocalEmpty : UsersLocalState()
        data class LocalSuccess(val users: Users) : UsersLocalState() {
            override fun toString(): String = "Success(users=$users)"
        }
        data class LocalFailure(val error: Throwable) : UsersLocalState() {
            override fun toString(): String = "Failure(error=$error)"
        }
    }
}
