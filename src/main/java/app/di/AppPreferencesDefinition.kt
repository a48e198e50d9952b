/*
 * Koin definition that looks up the Application in the calling scope and passes it to
 * AppPreferences; the parameter holder is unused.
 */
package app.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.listeners.AppPreferences

/**
 * Wraps the Koin-provided Application in AppPreferences; each call builds a new instance.
 */
object AppPreferencesDefinition : Function2<Scope, ParametersHolder, AppPreferences> {
    override fun invoke(scope: Scope, it: ParametersHolder): AppPreferences = AppPreferences(scope.get<Application>())
}
