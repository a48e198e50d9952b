/*
 * Koin definition that builds the speech request service: it resolves the Retrofit registered
 * under the "speech_text_api" qualifier and lets Retrofit generate the interface implementation at
 * runtime.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.ClientSpeechRequest
import retrofit2.Retrofit

object ClientSpeechServiceDefinition : Function2<Scope, ParametersHolder, ClientSpeechRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClientSpeechRequest {
        // Resolution fails inside Koin if no Retrofit carries this qualifier.
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("speech_text_api"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(ClientSpeechRequest::class.java) as ClientSpeechRequest
    }
}
