/*
 * Routes a cancel response by its numeric error code. Zero invokes the success callback. Any other
 * code sends the server's error message to the error callback, falling back to the generic error
 * string when the message is null.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MOSCancelResponse

class CancelResponseHandler(
  val successCallback: (() -> Unit)?,
  val errorCallback: ((String) -> Unit)?,
  val state: RoadSupportViewModel
) : (MOSCancelResponse) -> Unit {
  override fun invoke(value: MOSCancelResponse) {
    if (value.error_cd == 0) {
      successCallback?.invoke()
    } else {
      errorCallback?.invoke(
          value.error_msg ?: state.getApplication<Application>().getString(R.string.error)
      )
    }
  }
}
