package app.dispatch2

/**
 * The stream-state step of the preview observer's future chain is [ActionRunnable]'s apply (it
 * marks the observer STREAMING); the shrunk code names that dispatcher IndexedFunction here.
 */
typealias IndexedFunction = ActionRunnable
