/*
 * Builds an OkHttpClient with 10-second connect, read and write timeouts and two application
 * interceptors.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import java.util.concurrent.TimeUnit

object HttpClientProvider : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val clientsModuleVar = NetworkModule.module
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        // Interceptors run in the order added, so ErrorReportInterceptor wraps
        // NetworkModule.shortTimeoutInterceptor and sees whatever it returns or throws.
        builder.addInterceptor(ErrorReportInterceptor())
        builder.addInterceptor(NetworkModule.shortTimeoutInterceptor)
        return builder.build()
    }
}
