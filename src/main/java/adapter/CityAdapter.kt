/*
 * Shows a list of cities in a dropdown-style adapter and narrows it with a case-insensitive
 * substring match on the city name. The full list stays in cities, while filteredCities holds what
 * is displayed; getCount, getItem and getView all read filteredCities. The filter finds matches in
 * performFiltering, and publishResults copies them into filteredCities and refreshes the views.
 * The displayed list therefore changes only through the filter.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.ixsator.rewards.data_model.CityModel
import databinding.RowCityBinding

class CityAdapter(private val cities: List<CityModel>) : BaseAdapter(), Filterable {
    /**
     * Starts as a copy of every city, including any with a null name, which a filter pass then
     * drops.
     */
    val filteredCities: MutableList<CityModel> = ArrayList<CityModel>(cities)

    override fun getCount(): Int {
        return filteredCities.size
    }

    override fun getItem(position: Int): Any {
        return filteredCities[position]
    }

    /**
     * Ids are positions in the current filtered list, so the same city gets a different id after
     * filtering.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: RowCityBinding

        // A new row stores its binding in the root tag, so a recycled convertView can reuse it
        // without inflating again.
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            holder = RowCityBinding.inflate(layoutInflater, parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as RowCityBinding
        }

        val cityModel = filteredCities[position]
        holder.run {
            txtDropDownLabel.text = cityModel.name
        }

        return holder.root
    }

    override fun getFilter(): Filter {
        return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                    val filterResults: Filter.FilterResults = Filter.FilterResults()
                    // A null constraint becomes the text "null". An empty one matches every city
                    // whose name is not null, since contains("") is true.
                    val key = constraint.toString()
                    val resultList: MutableList<CityModel> = ArrayList<CityModel>()
                    val matchingCities: MutableList<CityModel> = ArrayList<CityModel>()
                    for (city in cities) {
                        // If data is found, add to the bindable list
                        val cityName = city.name
                        // The match ignores case, so the key "town" matches "Newtown".
                        if (cityName != null && cityName.contains(
                                key,
                                true
                            )
                        ) matchingCities.add(city)
                    }
                    resultList.addAll(matchingCities.toList())
                    filterResults.values = resultList
                    filterResults.count = resultList.size

                    return filterResults
                }

                override fun publishResults(
                    constraint: CharSequence?,
                    results: Filter.FilterResults?
                ) {
                    // Now we have to inform the adapter about the new list filtered
                    filteredCities.clear()
                    // The contents are replaced in place, so filteredCities stays the same list
                    // object and row lookups agree with getCount.
                    filteredCities.addAll(elements = (results?.values as MutableList<CityModel>))
                    notifyDataSetChanged()
                }
            }
    }
}
