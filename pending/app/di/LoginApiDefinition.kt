package app.di

import com.ixsator.rewards.retrofit.LoginRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object LoginApiDefinition : (pk.b_2, nk.a_2) -> LoginRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): LoginRequest {
        // Resolves the Retrofit under the "crypto" qualifier; FeedbackApiDefinition shares this
        // same qualifier.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "crypto")) as Retrofit).create(LoginRequest::class.java)
    }
}
