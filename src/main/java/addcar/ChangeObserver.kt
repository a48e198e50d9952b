/*
 * Routes LiveData results by an integer tag fixed at construction. Tag 0 refills a contact
 * fragment's regions and spinner, tag 1 adds cost summary rows for a service, and any other tag
 * passes the value to f as a callback. f and res must have the types that each tag casts them to.
 */
package addcar

import androidx.lifecycle.Observer
import app.listeners.AppUtils
import adapter.RegionSpinnerAdapter
import com.ixsator.rewards.data_model.CostPartModel
import com.ixsator.rewards.data_model.CostSummaryModel
import com.ixsator.rewards.data_model.RegionModel
import com.ixsator.rewards.fragment.ContactMSILFragment
import costsummary.CostSummaryFragment

class ChangeObserver(private val tag: Int, private val f: Any?) :
    Observer<Any> {
    override fun onChanged(res: Any) {
        when (tag) {
            defaultCode -> {

                val frag = f as ContactMSILFragment

                val regionModels = res as List<RegionModel>

                frag.regions.clear()
                frag.regions.addAll(regionModels)


                val adapter = RegionSpinnerAdapter(frag.requireContext(), regionModels)
                frag.binding?.spinnerContactMsil?.adapter = adapter
            }
            1-> {
                val frag = f as CostSummaryFragment

                val partsList = res as List<CostPartModel>
                // Stays 0 for non-free services, so they use the first cost part; for a free
                // service with mileage 3000 it becomes 1 and picks partsList[1].
                var count = 0
                val viewModel = frag.viewModel

                // Free services pick a cost part by mileage bracket; 3 means no bracket applies
                if (viewModel.serviceType.contains("Free Service")) {
                    val ml = viewModel.mileage.toInt()

                    if (ml in 0..1000) {
                        count = 0
                    } else if (ml in 1001..5000) {
                        count = 1
                    } else if (ml in 5001..14999) {
                        count = 2
                    } else {
                        count = 3
                    }
                }
                var costPartModel: CostPartModel? =null
                var totalCost=0

                // With count 3 no labour, parts or consumables rows are added and the total stays
                // 0; an empty partsList still adds the three rows, each showing "0".
                if(count<3){

                    if(partsList.size>0){
                        costPartModel= partsList.get(count)
                    }
                    viewModel.costList.add(CostSummaryModel("Cost of Labour",costPartModel?.LabourCost?.let { AppUtils.formatRupeesWhole(it) }?:"0"))
                    viewModel.costList.add(CostSummaryModel("Cost of Parts",costPartModel?.PartCost?.let { AppUtils.formatRupeesWhole(it) }?:"0"))
                    viewModel.costList.add(CostSummaryModel("Cost of Consumables",costPartModel?.ConsumableCost?.let { AppUtils.formatRupeesWhole(it) }?:"0"))

                    try {
                        // The total is converted through float and truncated, so 1499.75 becomes
                        // 1499; a value that fails to parse is logged and leaves 0.
                        totalCost=costPartModel?.TotalCost?.toFloat()?.toInt()?:0
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }


                // Repair rows follow any cost part rows, using a blank label or "0" where data is
                // missing; costList is appended to, not cleared.
                val demandRepairs = viewModel.demandRepairs.value.orEmpty()
                for (item in demandRepairs) {
                    viewModel.costList.add(
                        CostSummaryModel(
                            item.operationDesc ?: "",
                            AppUtils.formatRupeesWhole(item.operationAmount ?: "0")
                        )
                    )
                }
                // Only the cost part's TotalCost is passed; repair amounts are not added to it
                // here.
                frag.updateTotal(totalCost)

            }
            else -> {
                val frag = f as ((Any) -> Unit)

                frag.invoke(res)
            }
        }
    }

    companion object {
        private const val defaultCode = 0
    }
}
