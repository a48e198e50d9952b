package functions

/** A no-argument callback: RxJava's Action, as the dispatchers name it. */
typealias ActionCallback = io.reactivex.functions.Action
