/*
 * Builds the Retrofit for the notification tool API over the OkHttpClient qualified
 * "notification", with Gson conversion and RxJava 2 call adapters.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NotificationRetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        val client = scope.get<OkHttpClient>(OkHttpClient::class, named("notification"))
        val clientsModuleVar = NetworkModule.module
        // Relative endpoint paths in the service interface resolve under toolapi/api/, provided
        // NetworkModule.baseUrl keeps the trailing slash.
        return Retrofit.Builder().client(client).baseUrl(NetworkModule.baseUrl("https://notificationtool.example/toolapi/api/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
