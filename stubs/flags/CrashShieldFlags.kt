package flags

/** Stand-in for the Facebook SDK's CrashShieldHandler switch, which no registry serves here: only the members this app's code calls. */
object CrashShieldFlags {
    @JvmField
    var enabled = false
}
