package app.di

import com.ixsator.rewards.retrofit.FeedbackRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object FeedbackApiDefinition : (pk.b_2, nk.a_2) -> FeedbackRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): FeedbackRequest {
        // Uses the "crypto" qualified Retrofit, the same one LoginApiDefinition uses, to create
        // FeedbackRequest.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "crypto")) as Retrofit).create(FeedbackRequest::class.java)
    }
}
