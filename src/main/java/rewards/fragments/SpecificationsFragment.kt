/*
 * Shows the vehicle specification as an expandable list. onViewCreated reads entry 1 of the view
 * model's vehicleMasters and turns its Specification items into group titles plus a map from each
 * title to (label, value) rows, which go to VehicleSpecAdapter. At most one group is left open by
 * the listener.
 */
package rewards.fragments

import adapter.VehicleSpecAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.VehicleInfoViewModel
import com.ixsator.rewards.R
import v7.ListBinding

class SpecificationsFragment : Fragment() {
    private var binding: ListBinding? = null
    /**
     * The view model is owned by the host activity, so it holds the same vehicleMasters data that
     * other fragments of that activity see.
     */
    private val viewModel: VehicleInfoViewModel by viewModels(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_vehicle_specification_fragment_tab, container, false)
        binding = ListBinding.bind(v)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val expandableListView = it.listView
            val parentList = ArrayList<String>()
            // A null value or a null Specification gives an empty list and thus an empty adapter.
            val list = viewModel.vehicleMasters.value?.get(1)?.Specification ?: emptyList()
            for (item in list) {
                for (key in item.keys) {
                    // Underscores become spaces, so "Engine_Details" shows as "Engine Details".
                    // The map below uses the same conversion for its keys.
                    parentList.add(key.replace("_", " "))
                }
            }
            val map = LinkedHashMap<String, ArrayList<Pair<String, String>>>()
            list.forEach { hashMap ->
                hashMap.forEach { map1 ->
                    val list1 = ArrayList<Pair<String, String>>()
                    // Each element is a map of label to value, and it is flattened into the
                    // group's row list in iteration order.
                    hashMap[map1.key]?.forEach { itt ->
                        itt.forEach { (key1, value1) ->
                            val key = key1.replace("_", " ")
                            // Null or blank values are shown as "NA".
                            val value = value1?.takeIf { it1 -> it1.isNotBlank() }?: "NA"
                            list1.add(Pair(key, value))
                        }
                    }
                    // A group key that appears in two items is added twice to parentList, while
                    // the map keeps only the rows of the last one.
                    map[map1.key.replace("_", " ")] = list1
                }
            }
            expandableListView.setAdapter(VehicleSpecAdapter(parentList, map))
            expandableListView.setOnGroupExpandListener(object :  ExpandableListView.OnGroupExpandListener {
                // Starts at -1, so the first expansion calls collapseGroup(-1). Expanding group 2
                // and then group 5 collapses group 2.
                var previousGroup: Int = -1
                override fun onGroupExpand(groupPosition: Int) {
                    if(groupPosition != previousGroup)
                        expandableListView.collapseGroup(previousGroup)
                    previousGroup = groupPosition
                }
            })
        }
    }
}
