package jobs

/** Stand-in for a library's deferred job (name as the app gives it), which no registry serves here: only the members this app's code calls. */
open class DeferredJob(@JvmField val work: Runnable? = null) {
    open fun execute() {
        work?.run()
    }
}
