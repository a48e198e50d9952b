package app.di

import com.ixsator.rewards.retrofit.FaqRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object FaqApiDefinition : (pk.b_2, nk.a_2) -> FaqRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): FaqRequest {
        // Resolves the Retrofit under the "crypto_faq" qualifier and creates the FaqRequest
        // service from it.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "crypto_faq")) as Retrofit).create(FaqRequest::class.java)
    }
}
