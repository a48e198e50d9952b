package app.di

import helpers.QualifierFactory
import okhttp3.OkHttpClient

object CryptoClientQualifiedDefinition : (pk.b_2, nk.a_2) -> Any {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): Any {
        // Same lookup as CryptoClientDefinition: the "crypto_client" OkHttpClient wrapped in a
        // Retrofit, typed as Any.
        val client: OkHttpClient = scope.b(null,
            OkHttpClient::class,
            QualifierFactory.create(scope, "\$this\$single", it, "it", "crypto_client")) as OkHttpClient
        return NetworkModule.createRetrofit(client)
    }
}
