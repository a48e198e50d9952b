/*
 * Binds a list of CarDetailsModel items into CarDetailsBinding rows, one row per entry. Each row's
 * binding receives the item as car, the adapter itself as vehicle, and a fixed category string as
 * carName, which gives the layout access to the adapter's public members such as onSelect and
 * handler.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarDetailsBinding
import com.ixsator.rewards.data_model.CarDetailsModel

class CarDetailsAdapter(private val data: List<CarDetailsModel>, val onSelect: (String) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val category = "NRM"
    @JvmField val handler = CarDetailsHandler(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CarDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per inflated view, not on every bind, because the value never changes.
        binding.carName = category
        return CarDetailsViewHolder(binding)
    }
    class CarDetailsViewHolder(val binding: CarDetailsBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val car = data[position]
        (holder as CarDetailsViewHolder).binding.car = car
        holder.binding.vehicle = this
    }
}
