/*
 * Koin definition returning NetworkModule.provideConfiguration() as Any, ignoring the scope and
 * parameters it is given.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ConfigurationProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return NetworkModule.provideConfiguration()
    }
}
