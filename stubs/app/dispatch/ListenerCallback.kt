package app.dispatch

/** Stand-in for a library's listener type held by its listener registry, which no registry serves here: only the members this app's code calls. */
interface ListenerCallback
