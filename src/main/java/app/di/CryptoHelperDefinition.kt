/*
 * Koin definition whose result is whatever NetworkModule.createClient returns, typed only as Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CryptoHelperDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any = NetworkModule.createClient()
}
