package app.di

import java.util.concurrent.TimeUnit

/**
 * Long-timeout client: thirty-second timeouts on two settings, one minute on the other, with
 * interceptors applied in the order added.
 */
object LongTimeoutHttpClientProvider : Function2<pk.b_2, nk.a_2, yj.z_2> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): yj.z_2 {
        val clientsModuleVar = NetworkModule.module
        val loggingInterceptor = zj.a_2()
        val builder = yj.z_2.a_2(yj.z_2())
        builder.b(30L, TimeUnit.SECONDS)
        builder.d(1L, TimeUnit.MINUTES)
        builder.c(30L, TimeUnit.SECONDS)
        builder.a(loggingInterceptor)
        builder.a(NetworkModule.primaryInterceptor)
        builder.a(NetworkModule.secondaryInterceptor)
        builder.a(AnalyticsEventTracker())
        // The same logging interceptor instance is added again at the end of the chain.
        builder.a(loggingInterceptor)
        return yj.z_2(builder)
    }
}
