/*
 * Accepts an IxdeNex response and discards it, because the handler body performs no action.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.IxdeNexResponseModel

object IxdeNexNoOpHandler : (IxdeNexResponseModel) -> Unit {
  override fun invoke(value: IxdeNexResponseModel) {
  }
}
