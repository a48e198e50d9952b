package app.di

object CryptoHelperDefinition : (pk.b_2, nk.a_2) -> Any {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): Any = NetworkModule.createClient()
}
