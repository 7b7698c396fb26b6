/*
 * Builds the HTTP stack for the lottery API. An OkHttpClient that sets a User-Agent header feeds a
 * Retrofit instance with Gson conversion and RxJava2 call adapters. Retrofit then creates the
 * TakarakujiApiService endpoint, and RemoteTakarakujiSource wraps that endpoint. The class and its
 * last two providers are open, so a subclass passed to AppComponent.Builder.networkModule can
 * replace the endpoint or the data source, and the companion keeps one shared instance.
 */
package app.di

import app.api.TakarakujiApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.data.source.takarakuji.remote.RemoteTakarakujiSource
import jp.calvaza.android.utils.JsonUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class NetworkModule {

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addNetworkInterceptor { chain -> proceedWithUserAgent(chain) }
                .build()
    }

    /**
     * Retrofit 基盤の構築. The system property takarakuji.server, when set, points it at another
     * server (the API stand-in on loopback in tests and the start command).
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(System.getProperty("takarakuji.server") ?: "https://sp.lottery.example/")
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build()
    }

    /**
     * Retrofit 経由でアクセスするデータソース.
     */
    @Singleton
    @Provides
    open fun provideTakarakujiDataSource(endpoint: TakarakujiApiService):
            TakarakujiDataSource {
        return RemoteTakarakujiSource(endpoint)
    }

    @Singleton
    @Provides
    open fun provideEndpoint(retrofit: Retrofit): TakarakujiApiService {
        return retrofit.create(TakarakujiApiService::class.java)
    }

    companion object {

        /**
         * Created when the companion is first loaded, and getModule always returns this same
         * object.
         */
        private val instance = NetworkModule()

        fun getModule(): NetworkModule {
            return NetworkModule.instance
        }

        /** リクエストヘッダに User Agent を付加する. */
        private fun proceedWithUserAgent(chain: Interceptor.Chain): Response {
            // header() replaces any existing User-Agent instead of adding a second one.
            val request = chain.request().newBuilder()
                    .header("User-Agent", "LotteryApp").build()
            return chain.proceed(request)
        }
    }
}
