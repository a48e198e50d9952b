/*
 * Accepts an IxdeNexResponseModel and does nothing with it, returning Unit.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.IxdeNexResponseModel

object IgnoreIxdeNexResponse : (IxdeNexResponseModel) -> Unit {
    override fun invoke(
        p1: IxdeNexResponseModel
    ) = Unit
}
