/*
 * Builds a Retrofit instance for Koin on the OkHttpClient registered under "crypto_client_hdfc",
 * with a base URL produced by NetworkModule.baseUrl.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CryptoClientHdfcMsrRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * Gson converts request and response bodies to and from JSON, and the RxJava 2 adapter lets
     * service methods return RxJava 2 types instead of Call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Retrofit = Retrofit.Builder().client(scope.get<OkHttpClient>(qualifier("crypto_client_hdfc"))).baseUrl(NetworkModule.baseUrl("https://backend.example/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
        RxJava2CallAdapterFactory.create()).build()
}
