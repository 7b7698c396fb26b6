/*
 * Counts the lottery bundles that still await confirmation and emits the count as a
 * ResultState.Outcome stream. The loader reads the access token, requests unconfirmed bundles with
 * the stored registration token, and counts those matching either confirmation check. It emits
 * Idle first, then Success(count) or Failure. A missing access token yields Success(0) instead of
 * an error. Callers use the function held in the companion, passing in the data sources and
 * schedulers.
 */
package app.viewmodel

import app.state.ResultState
import io.reactivex.Observable
import jp.calvaza.android.data.LotteryBundles
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.data.source.takarakuji.local.LocalDataSource
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.isWaitConfirmation
import jp.calvaza.android.utils.isWaitConfirmationQuickOne

/**
 * The class has no instance members; it is used only through the companion's loader.
 */
class UnconfirmedCountLoader {
    companion object {
        val loader: (
            ApplicationDataSource,
            TakarakujiDataSource,
            SchedulerProvider
        ) -> Observable<ResultState.Outcome> = Loader
    }

    /**
     * NoTokenException is reported as a count of zero, so a caller without a token sees zero
     * instead of an error.
     */
    private object ErrorMapper : (Throwable) -> ResultState.Outcome {
        override fun invoke(error: Throwable): ResultState.Outcome {
            return when (error) {
                is LocalDataSource.NoTokenException -> {
                    ResultState.Outcome.Success(0)
                }
                else -> ResultState.Outcome.Failure(error)
            }
        }
    }

    // Counts the bundles that are still waiting for confirmation.
    private object CountBundles : (LotteryBundles) -> ResultState.Outcome {
        /**
         * A bundle that matches both checks is counted once. For example, of three bundles where
         * one matches isWaitConfirmation, one matches isWaitConfirmationQuickOne and one matches
         * neither, the result is Success(2).
         */
        override fun invoke(it: LotteryBundles): ResultState.Outcome {
            return ResultState.Outcome.Success(it.lotteryBundles.count {
                isWaitConfirmation(it) || isWaitConfirmationQuickOne(
                    it
                )
            })
        }
    }

    private object Loader : (
        ApplicationDataSource,
        TakarakujiDataSource,
        SchedulerProvider
    ) -> Observable<ResultState.Outcome> {

        override fun invoke(
            applicationDataSource: ApplicationDataSource,
            takarakujiDataSource: TakarakujiDataSource,
            schedulerProvider: SchedulerProvider
        ): Observable<ResultState.Outcome> {
            // The token is loaded on the io scheduler and results arrive on ui. Idle is emitted on
            // subscription, before any loading. Errors from either step go through ErrorMapper.
            // cast widens Success so that Failure can be returned.
            return applicationDataSource.loadAccessToken().toObservable()
                .flatMap { accessToken ->
                    val registrationToken =
                        applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                    // Only the bundles returned by this single request are counted; no further
                    // pages are fetched.
                    return@flatMap takarakujiDataSource.getLotteryBundles(
                        accessToken,
                        1,
                        50,
                        "is_unconfirmed",
                        if (!registrationToken.isNullOrEmpty()) {
                            // A null or empty registration token is sent as an empty string.
                            registrationToken
                        } else {
                            ""
                        }
                    ).toObservable().map(CountBundles)

                }
                .cast(ResultState.Outcome::class.java)
                .onErrorReturn(ErrorMapper)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(
                    ResultState.Outcome.Idle
                )
        }
    }
}
