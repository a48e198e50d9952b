package app.tasks

/** Stand-in for Play services' Continuation as the app's code names it: only the members it calls. */
interface TaskContinuation {
    fun then(task: Task): Any?
}
