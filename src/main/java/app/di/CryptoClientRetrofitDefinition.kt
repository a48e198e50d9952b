/*
 * Produces a Retrofit for Koin wired to the OkHttpClient qualified as "crypto_client", with its
 * base URL passed through NetworkModule.baseUrl.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CryptoClientRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * The Gson converter serialises bodies as JSON and the RxJava 2 adapter turns service calls
     * into RxJava 2 streams.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Retrofit = Retrofit.Builder().client(scope.get<OkHttpClient>(qualifier("crypto_client"))).baseUrl(NetworkModule.baseUrl("https://crm.example/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
        RxJava2CallAdapterFactory.create()).build()
}
