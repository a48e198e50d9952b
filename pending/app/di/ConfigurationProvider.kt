package app.di

/**
 * Returns the configuration object from NetworkModule untyped; callers must cast it.
 */
object ConfigurationProvider : Function2<pk.b_2, nk.a_2, Any> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): Any {
        return NetworkModule.provideConfiguration()
    }
}
