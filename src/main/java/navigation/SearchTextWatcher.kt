/*
 * Filters the selected repairs on screen as the search text changes, then refreshes the adapter's
 * list and the no-data view. Only afterTextChanged does any work, and it reads the search field
 * itself instead of the Editable it is passed.
 */
package navigation

import android.text.Editable
import android.text.TextWatcher

import app.databinding.SelectedDemandRepairBinding

import adapter.DemandRepairAdapter

import java.util.Locale



class SearchTextWatcher(
    private val binding: SelectedDemandRepairBinding,
    private val fragment: SelectedDemandRepairFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val newText = binding.etSearch.text.toString()
            .lowercase(Locale.getDefault())

        val adapter = binding.rvDemandRepairSelectedList.adapter as DemandRepairAdapter
        // The case change has no effect on matching, because contains is called with ignoreCase
        // true, so "brake" and "BRAKE" match the same descriptions.
        val query = newText.uppercase(Locale.getDefault())
        val selectedServices = fragment.viewModel.selectedServices
        // An empty query shows the selected list itself, unfiltered.
        val filteredRepairs = selectedServices.takeIf { query.isEmpty() }
            ?: ArrayList(
                selectedServices.filter { repair ->
                    (repair.operationDesc!!).contains(query, true)
                }
            )

        VisibilityToggleAction(binding).invoke(filteredRepairs.size)

        adapter.repairs.clear()
        adapter.repairs.addAll(filteredRepairs)
        adapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
