/*
 * Updates the MOS row from a status result. An open status shows the row with the capitalised
 * status and the ticket reference. Any other status clears the saved reference id.
 */
package app.vehicle

import android.view.View
import app.databinding.HomeBinding
import app.listeners.AppUtils
import app.listeners.SaveReferenceIdJson
import com.ixsator.rewards.data_model.MOSReferenceIDModel
import com.ixsator.rewards.data_model.MOSStatusData
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class MosStatusUpdate(
    private val binding: HomeBinding,
    private val model: MOSReferenceIDModel?,
    private val fragment: DashBoardFragment
) : (MOSStatusData) -> Unit {
    override fun invoke(p1: MOSStatusData) {
        if (AppUtils.isStatusOpen(p1)) {
            binding.rowOneLayout.visibility = View.VISIBLE
            binding.tabOne.text = AppUtils.capitalizeWords(p1.status)
            // A null model prints the text null for both the reference id and the model name.
            binding.tabTwo.text = "MOS TICKET ID: ${model?.reference_id}/${model?.model_name}"
        } else {
            // Saving null drops the stored reference; the row's visibility is not changed on this
            // path.
            AppUtils.editPreferences(
                fragment.appPreferences().crmPreferences,
                SaveReferenceIdJson(fragment.appPreferences(), null)
            )
        }
    }

}
