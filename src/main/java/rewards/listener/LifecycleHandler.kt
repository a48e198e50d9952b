/*
 * A single-method interface, so a Kotlin lambda converts to it; handleEvent takes no arguments and
 * returns nothing.
 */
package rewards.listener

/**
 * Receiver of a lifecycle event that app.dispatch2.DispatchTask2 kind 5 delivers (after checking
 * the event payload is non-null); nothing in the app names an implementation, so it is only the
 * callback's shape.
 */
fun interface LifecycleHandler {
    fun handleEvent()
}
