/** Stand-in for an image loader's load callback (an R8-renamed library type), which no registry serves here: only the members this app's code calls. */
package loader

/** Told when a requested resource is ready, and when the loaded resource is cleared again. */
interface LoadCallback<T> {
    fun onResourceReady(resource: T)

    fun onLoadCleared()
}
