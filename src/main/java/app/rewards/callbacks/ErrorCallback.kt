/*
 * On any failure, tells the wrapped object's loadingCallback that loading stopped.
 */
package app.rewards.callbacks

internal class ErrorCallback (private val markerClickHandler: DealerLocatorViewModel) :

    Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    markerClickHandler.loadingCallback?.invoke(false)
  }
}
