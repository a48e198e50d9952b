/*
 * Builds the Retrofit for the main rewards API over the unqualified OkHttpClient, with Gson
 * conversion and RxJava 2 call adapters.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MainApiRetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        val client = scope.get<OkHttpClient>(OkHttpClient::class, null)
        val clientsModuleVar = NetworkModule.module
        // Retrofit rejects a base URL whose path lacks a trailing slash, so the api segment must
        // keep its slash.
        return Retrofit.Builder().client(client).baseUrl(NetworkModule.baseUrl("https://www.rewards.example/api/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
