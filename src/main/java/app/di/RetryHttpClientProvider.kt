/*
 * Builds an OkHttpClient with 30-second connect and write timeouts and a 60-second read timeout,
 * running logging, the two NetworkModule interceptors and ErrorReportInterceptor in that order.
 */
package app.di

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import java.util.concurrent.TimeUnit

object RetryHttpClientProvider : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val clientsModuleVar = NetworkModule.module
        val loggingInterceptor = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(1L, TimeUnit.MINUTES)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        // Unlike LongTimeoutHttpClientProvider, this client adds the logging interceptor only
        // once, at the outermost position, so it sees each request before the other interceptors
        // run.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(NetworkModule.primaryInterceptor)
        builder.addInterceptor(NetworkModule.secondaryInterceptor)
        builder.addInterceptor(ErrorReportInterceptor())
        return builder.build()
    }
}
