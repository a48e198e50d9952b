/*
 * Builds an OkHttpClient whose TLS setup comes from the platform's default trust store: a
 * TrustManagerFactory initialized with no KeyStore, an SSLContext built from its trust managers,
 * and the first X509 trust manager, all handed to OkHttp together.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustedSslClientProvider : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        try {
            val clientsModuleVar = NetworkModule.module
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory load the system's default certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            val locSSLContext = SSLContext.getInstance("SSL")
            // No key managers are given, so the client presents no certificate of its own.
            locSSLContext.init(null, trustManagers, SecureRandom())
            val socketFactory = locSSLContext.socketFactory
            // first throws NoSuchElementException if the factory returns no X509TrustManager.
            val x509trustManager = (trustManagers.first { it is X509TrustManager }) as X509TrustManager
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            // The read timeout is two minutes (120 seconds); no write timeout is set, so OkHttp's
            // default applies.
            builder.readTimeout(2L, TimeUnit.MINUTES)
            builder.addInterceptor(ErrorReportInterceptor())
            // Installs the custom socket factory and trust manager on the builder.
            builder.sslSocketFactory(socketFactory, x509trustManager)
            return builder.build()
        } catch (exception: Throwable) {
            throw exception
        }
    }
}
