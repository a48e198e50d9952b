package app.filewalk

abstract class AbstractFileWalkIterator<T>(): Iterator<T> {

    enum class State() {

        Ready(),
        NotReady(),
        Done(),
        Failed()
    }

    var state: State = AbstractFileWalkIterator.State.NotReady
    var value: T? = null

    /**
     * Failed is set before tryToComputeNext, so an exception thrown inside it leaves the iterator
     * failed for good.
     */
    override fun hasNext(): Boolean {
        if (state == AbstractFileWalkIterator.State.Failed)
            throw IllegalArgumentException("Failed requirement.".toString())
        if (state == AbstractFileWalkIterator.State.Done)
            return false
        return when (state) {
            AbstractFileWalkIterator.State.Ready -> true
            else -> {
                state = AbstractFileWalkIterator.State.Failed
                tryToComputeNext()
                // Only a Ready state set by tryToComputeNext counts as having an element; Done or
                // Failed return false.
                state == AbstractFileWalkIterator.State.Ready
            }
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        // Resets to NotReady so the next hasNext computes a new element instead of repeating this
        // one.
        state = AbstractFileWalkIterator.State.NotReady
        return value as T
    }

    /**
     * Calculates the next element and marks it as a first pending element.
     * Must set state to the proper value.
     * Must be called from hasNext() only.
     */
    abstract fun tryToComputeNext()
}
