package app.di

import com.ixsator.rewards.retrofit.ClientSpeechRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates ClientSpeechRequest from the Retrofit qualified "speech_text_api", so its requests use
 * that Retrofit's base URL.
 */
object ClientSpeechServiceDefinition : Function2<pk.b_2, nk.a_2, ClientSpeechRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): ClientSpeechRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "speech_text_api"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(ClientSpeechRequest::class.java) as ClientSpeechRequest
    }
}
