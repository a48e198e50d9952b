/*
 * Supplies the Application by resolving it from the given Koin scope on each call.
 */
package app.popup

import android.app.Application
import org.koin.core.scope.Scope

class ApplicationResolver(private val scope: Scope) : () -> Application {
    override fun invoke(): Application {
        return scope.get()
    }
}
