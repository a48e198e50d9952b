/*
 * X509 trust manager that rejects an empty certificate chain or empty auth type itself and
 * otherwise hands each client and server check to the platform's default trust manager.
 */
package app.di

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PlatformTrustManager : X509TrustManager {

    // Certificate checks are delegated to the platform's default trust store.
    private val defaultTrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        // This check runs before delegation, so empty input always fails here with this message.
        if (chain.isEmpty() || authType.isEmpty()) {
            throw CertificateException("Empty certificate chain or auth type")
        }
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // Same empty-input guard as for clients, applied before server chain validation.
        if (chain.isEmpty() || authType.isEmpty()) {
            throw CertificateException("Empty certificate chain or auth type")
        }
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Reports no accepted issuers; this list is not taken from the default trust manager.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
