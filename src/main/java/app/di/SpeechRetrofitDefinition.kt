/*
 * Builds a Retrofit instance for Koin, aimed at a speech service, whose base URL comes from
 * NetworkModule.baseUrl.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object SpeechRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * It uses the unqualified OkHttpClient binding, with Gson for JSON bodies and the RxJava 2
     * adapter for RxJava return types.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Retrofit = Retrofit.Builder().client(scope.get<OkHttpClient>()).baseUrl(NetworkModule.baseUrl("https://speech.googleapis.com/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
        RxJava2CallAdapterFactory.create()).build()
}
