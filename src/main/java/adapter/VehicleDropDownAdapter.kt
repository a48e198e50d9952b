package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.databinding.VehicleDetailBinding

/**
 * Drop-down adapter with one row per vehicle.
 */
class VehicleDropDownAdapter (val context: Context, private val carsData: List<VehicleDetailsResultModel>) : BaseAdapter()
{
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        var row = convertView
        // Data is bound only when a new row is inflated, so a reused convertView keeps the vehicle
        // from the position it was first built for.
        if (row == null) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val binding = DataBindingUtil.inflate<VehicleDetailBinding>(
                inflater, R.layout.view_drop_down_insurance,
                parent, false
            )
            binding.setVehicle(carsData[position])
            row = binding.getRoot()
        }
        return row
    }

    override fun getCount(): Int
    {
        return carsData.size
    }

    override fun getItem(position: Int): Any
    {
        return carsData[position]
    }

    override fun getItemId(position: Int): Long
    {
        return position.toLong()
    }
}
