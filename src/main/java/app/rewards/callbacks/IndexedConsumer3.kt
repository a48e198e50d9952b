package app.rewards.callbacks

import io.reactivex.functions.Consumer

class IndexedConsumer3<T>(
    val index: Int,
    val callback: (T) -> Unit
) : Consumer<T> {
  /**
   * The index never changes behaviour here, since every value goes straight to the callback.
   */
  override fun accept(value: T) {
    // Every index forwards the value to the wrapped callback
    when (index) {
      else -> callback.invoke(value)
    }
  }
}
