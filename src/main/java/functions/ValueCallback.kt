package functions

/** A one-value callback: RxJava's Consumer, as the dispatchers name it. */
typealias ValueCallback<T> = io.reactivex.functions.Consumer<T>
