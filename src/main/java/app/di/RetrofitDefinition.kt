/*
 * Koin definition that builds a Retrofit on the unqualified OkHttpClient binding, using Gson for
 * JSON bodies and RxJava2 call adapters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Retrofit {
        // A null qualifier selects the default, unnamed OkHttpClient, not the "crypto_client" one.
        val okHttpClient: OkHttpClient = scope.get(OkHttpClient::class,
            null) as OkHttpClient
        return Retrofit.Builder().client(okHttpClient).baseUrl(NetworkModule.baseUrl("https://backend.example/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
