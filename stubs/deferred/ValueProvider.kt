package deferred

/** Firebase components' Provider, under the name the app gives it. */
typealias ValueProvider = ComponentProvider
