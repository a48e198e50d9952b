/*
 * Wraps an optional Koin scope; toString prints Scope['null'] when absent.
 */
package scope

import org.koin.core.scope.Scope

data class ModuleExtension(val scope: Scope? = null) {
    override fun toString(): String = "Scope['$scope']"
}
