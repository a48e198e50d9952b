package app.di

import com.ixsator.rewards.retrofit.BannerApiRequest
import helpers.QualifierFactory
import retrofit2.Retrofit

object BannerApiDefinition : (pk.b_2, nk.a_2) -> BannerApiRequest {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): BannerApiRequest {
        // Resolves the Retrofit registered under the "banner_api" qualifier, then creates the
        // BannerApiRequest service from it.
        return (scope.b(null, Retrofit::class,
                QualifierFactory.create(scope, "\$this\$single", it, "it", "banner_api")) as Retrofit).create(BannerApiRequest::class.java)
    }
}
