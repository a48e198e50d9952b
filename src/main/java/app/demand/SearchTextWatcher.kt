/*
 * Filters the demand repair list on every edit: afterTextChanged rebuilds the adapter's
 * displayedRepairs from the view model's repairs, falling back to the adapter's own list while the
 * view model holds none, then redraws the whole list. The other two callbacks do nothing.
 */
package app.demand

import adapter.DemandRepairAdapter2
import android.text.Editable
import android.text.TextWatcher
import app.databinding.DemandSelectionBinding
import navigation.DemandSelectionFragment

/**
 * Search field of the demand repair list (DemandSelectionFragment): shows the loaded repairs whose
 * description contains the typed text, ignoring case; an empty query shows them all.
 */
class SearchTextWatcher(
    private val binding: DemandSelectionBinding,
    private val fragment: DemandSelectionFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Does nothing until a DemandRepairAdapter2 is attached to the list.
        val adapter = binding.recyclerView.adapter as? DemandRepairAdapter2 ?: return
        // Trimming means a query of only spaces counts as empty and shows everything.
        val query = editable?.toString()?.trim().orEmpty()
        val repairs = fragment.viewModel.demandRepairs.value ?: adapter.repairs
        adapter.displayedRepairs.clear()
        adapter.displayedRepairs.addAll(
            if (query.isEmpty()) repairs
            else repairs.filter { it.operationDesc?.contains(query, ignoreCase = true) == true }
        )
        adapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
