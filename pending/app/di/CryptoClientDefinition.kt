package app.di

import helpers.QualifierFactory
import okhttp3.OkHttpClient

object CryptoClientDefinition : (pk.b_2, nk.a_2) -> Any {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): Any {
        // Looks up the OkHttpClient qualified as "crypto_client" and wraps it in a Retrofit
        // instance.
        val client: OkHttpClient = scope.b(null,
            OkHttpClient::class,
            QualifierFactory.create(scope, "\$this\$single", it, "it", "crypto_client")) as OkHttpClient
        return NetworkModule.createRetrofit(client)
    }
}
