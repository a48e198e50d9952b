package scope

/** The Koin scope that [ModuleExtension] names (REFS: scope.KoinScope = org.koin.core.scope.Scope). */
typealias Scope = org.koin.core.scope.Scope
