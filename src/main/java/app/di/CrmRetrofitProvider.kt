/*
 * Builds the Retrofit for the CRM host on top of the OkHttpClient qualified
 * "crypto_client_assist", with Gson for bodies and RxJava 2 call adapters so service methods can
 * return Rx types.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CrmRetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        val client = scope.get<OkHttpClient>(OkHttpClient::class, named("crypto_client_assist"))
        val clientsModuleVar = NetworkModule.module
        // The base URL literal is passed through NetworkModule.baseUrl before use; it ends in a
        // slash, which Retrofit requires of a base URL with a path.
        return Retrofit.Builder().client(client).baseUrl(NetworkModule.baseUrl("https://crm-app.example/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
