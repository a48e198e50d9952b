/*
 * Sends a non-empty dealer list to onDealers and otherwise calls onEmpty with an empty string.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.data_model.MIDealerModelResponse

class MIDealerHandler(
    private val onDealers: ((List<MIDealerModel>?) -> Unit)?,
    private val onEmpty: ((String?) -> Unit)?
) : (MIDealerModelResponse) -> Unit {
    override fun invoke(response: MIDealerModelResponse) {
        // Elvis binds tighter than >, so a null result, a null list and an empty list all give
        // false.
        val isListAvailable: Boolean = response.result?.pMyCursor?.size ?: 0 > 0
        if (isListAvailable) {
            onDealers?.invoke(response.result?.pMyCursor ?: arrayListOf())
        } else {
            onEmpty?.invoke("")
        }
    }
}
