/*
 * Builds a Retrofit instance for Koin on the OkHttpClient registered as "crypto_client", using a
 * base URL taken from NetworkModule.baseUrl.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CryptoClientHdfcRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * Each invoke makes a new Builder and new factories; Gson handles JSON bodies, and the RxJava
     * 2 adapter wraps calls in RxJava 2 types.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Retrofit = Retrofit.Builder().client(scope.get<OkHttpClient>(qualifier("crypto_client"))).baseUrl(NetworkModule.baseUrl("https://crm.example/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
        RxJava2CallAdapterFactory.create()).build()
}
