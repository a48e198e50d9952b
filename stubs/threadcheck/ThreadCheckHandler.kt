package threadcheck

/** Stand-in for the Facebook SDK's ANR/thread check handler, which no registry serves here: only the members this app's code calls. */
object ThreadCheckHandler {
    @JvmField
    var state: Int = 0
}
