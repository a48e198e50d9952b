package app.di

import com.ixsator.rewards.retrofit.NotificationRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object NotificationApiDefinition : (pk.b_2, nk.a_2) -> NotificationRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): NotificationRequest {
        // Uses the Retrofit bound to the "notification_api" qualifier, not the default one, to
        // create NotificationRequest.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "notification_api")) as Retrofit).create(NotificationRequest::class.java)
    }
}
