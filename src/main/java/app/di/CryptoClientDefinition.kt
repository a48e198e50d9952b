/*
 * Koin definition that resolves the OkHttpClient qualified "crypto_client" and passes it to
 * NetworkModule.createRetrofit, returning that result typed only as Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import okhttp3.OkHttpClient

object CryptoClientDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any {
        val client: OkHttpClient = scope.get(OkHttpClient::class,
            named("crypto_client")) as OkHttpClient
        return NetworkModule.createRetrofit(client)
    }
}
