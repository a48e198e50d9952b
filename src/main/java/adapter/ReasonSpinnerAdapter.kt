/*
 * Spinner adapter that shows each string of carsData as a drop-down row built through data
 * binding. getView either inflates a new row or recovers the binding of a reused one, then writes
 * the label. Items are the strings themselves, and item ids are their positions.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.TextDropDownBindingBase
import com.ixsator.rewards.R

class ReasonSpinnerAdapter(
    private val context: Context,
    private val carsData: List<String>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val binding: TextDropDownBindingBase
        var view = convertView
        // The label is written on every call, whether the row is inflated here or a
        // passed-in convertView is reused.
        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_drop_down_menu,
                parent,
                false
            )
            view = binding.root
        } else {
            // A reused view must have been inflated by DataBindingUtil, because getBinding only
            // finds bindings created that way; otherwise the !! throws.
            binding = DataBindingUtil.getBinding<TextDropDownBindingBase>(view)!!
        }
        val label = carsData[position]
        binding.textView.text = label
        return view
    }

    override fun getCount(): Int = carsData.size

    override fun getItem(position: Int): Any = carsData[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
