/*
 * A spinner-style adapter that shows each vehicle in a data-bound row from
 * view_drop_down_insurance. getItem returns the vehicle model, and getItemId returns the position.
 */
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

class VehicleDropDownAdapter (val context: Context, private val carsData: List<VehicleDetailsResultModel>) : BaseAdapter()
{
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        var row = convertView
        // Data is bound when a new row is inflated and again when a convertView is reused,
        // so each row shows the vehicle for its current position.
        if (row == null) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val binding = DataBindingUtil.inflate<VehicleDetailBinding>(
                inflater, R.layout.view_drop_down_insurance,
                parent, false
            )
            // A binding created by DataBindingUtil.inflate stays attached to its root view, which
            // lets getBinding find it when this row comes back as convertView.
            binding.setVehicle(carsData[position])
            row = binding.getRoot()
        } else {
            // If the recycled view has no binding, getBinding returns null, and the safe call
            // leaves that row's content as it was.
            DataBindingUtil.getBinding<VehicleDetailBinding>(row)?.setVehicle(carsData[position])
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
