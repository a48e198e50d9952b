package eventbus

/** Stand-in for Firebase components' event-bus EventHandler, which no registry serves here: only the members this app's code calls. */
fun interface EventListener {
    fun onEvent(event: Event)
}
