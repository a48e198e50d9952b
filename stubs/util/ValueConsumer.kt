package util

/** Stand-in for CameraX's Consumer, which no registry serves here: only the members this app's code calls. */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}
