/*
 * Handles a region response, whose error code is compared as a string. The code "0" stores the
 * result in the view model's regions holder. Any other code toasts the code itself and passes the
 * server message to the optional callback.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.RegionResponseModel

class RegionResponseHandler(
    val owner: RegionViewModel,
    val callback: ((String) -> Unit)?
) : (RegionResponseModel) -> Unit {
  override fun invoke(value: RegionResponseModel) {
    if (value.error_cd == "0") {
      owner.regions.value = value.result
    } else {
      AppUtils.showToast(owner.getApplication<Application>(), value.error_cd)
      callback?.invoke(value.error_msg)
    }
  }
}
