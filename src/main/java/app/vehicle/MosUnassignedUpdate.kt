/*
 * Shows the MOS row with a fixed UNASSIGNED label and the ticket reference from the model. The
 * string argument is not used, and a null model prints null in the ticket text.
 */
package app.vehicle

import android.view.View
import app.databinding.HomeBinding
import com.ixsator.rewards.data_model.MOSReferenceIDModel

class MosUnassignedUpdate(
    private val binding: HomeBinding,
    private val model: MOSReferenceIDModel?
) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.rowOneLayout.visibility = View.VISIBLE
        binding.tabOne.text = "UNASSIGNED"
        binding.tabTwo.text = "MOS TICKET ID: ${model?.reference_id}/${model?.model_name}"
    }
}
