/*
 * Shows strings as insurance rows. Every row's binding gets this adapter as its click handler and
 * its string as its text. The adapter also exposes a TypeSelectListener built around itself.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowInsuranceBindingBase as InsuranceBinding

class InsuranceAdapter(val items: List<String>, val onItemSelected: ((String) -> Unit)?):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a plain Java field, built once for each adapter and wrapping this adapter.
     */
    @JvmField
    val clickHandler = TypeSelectListener(this)

    class InsuranceViewHolder(val binding: InsuranceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int):RecyclerView.ViewHolder{
        val df = InsuranceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The binding's handler is the adapter itself, not the clickHandler field above.
        df.clickHandler = this
        return InsuranceViewHolder(df)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InsuranceViewHolder
        val item = items[position]
        viewHolder.binding.text=item
    }

}
