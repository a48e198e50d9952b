/*
 * Resolves the "crypto_client" OkHttpClient and returns whatever NetworkModule.createRetrofit
 * builds from it; the result is typed Any, so the binding carries no static type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import okhttp3.OkHttpClient

object CryptoClientQualifiedDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any {
        val client: OkHttpClient = scope.get(OkHttpClient::class,
            named("crypto_client")) as OkHttpClient
        return NetworkModule.createRetrofit(client)
    }
}
