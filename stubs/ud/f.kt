package ud

/** Stand-in for Firebase's HeartBeatConsumer (as the app's code names it), which no registry serves here: only the members this app's code calls. */
interface f
