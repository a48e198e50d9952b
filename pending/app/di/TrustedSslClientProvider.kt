package app.di

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Builds a client whose TLS uses the platform default trust managers, with thirty-second and
 * two-minute timeouts.
 */
object TrustedSslClientProvider : Function2<pk.b_2, nk.a_2, yj.z_2> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): yj.z_2 {
        try {
            val clientsModuleVar = NetworkModule.module
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            val locSSLContext = SSLContext.getInstance("SSL")
            locSSLContext.init(null, trustManagers, SecureRandom())
            val socketFactory = locSSLContext.socketFactory
            // Throws NoSuchElementException if no X509TrustManager is present, which the catch
            // below rethrows unchanged.
            val x509trustManager = (trustManagers.first { it is X509TrustManager }) as X509TrustManager
            val builder = yj.z_2.a_2(yj.z_2())
            builder.b(30L, TimeUnit.SECONDS)
            builder.d(2L, TimeUnit.MINUTES)
            builder.a(RequestInterceptor())
            // Installs the custom socket factory and trust manager on the builder.
            if (socketFactory != builder.p || x509trustManager != builder.q) {
                builder.C = null
            }
            builder.p = socketFactory
            // The chain cleaner is derived from the same trust manager stored in q, keeping both
            // consistent.
            builder.v = CertificateChainCleaner.get(x509trustManager)
            builder.q = x509trustManager
            return yj.z_2(builder)
        } catch (exception: Throwable) {
            throw exception
        }
    }
}
