package app.di

import com.ixsator.rewards.retrofit.AssistRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object AssistApiDefinition : (pk.b_2, nk.a_2) -> AssistRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): AssistRequest {
        // Resolves the Retrofit registered under the "assist_api" qualifier and creates the
        // AssistRequest service from it.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "assist_api")) as Retrofit).create(AssistRequest::class.java)
    }
}
