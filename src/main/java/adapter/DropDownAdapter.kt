/*
 * Lists FeedbackQuestionsModel entries as view_drop_down_menu rows, each showing its NAME with
 * words capitalized by AppUtils. A tap passes this adapter and the row's model to
 * MultiClickListener with code 2. Through the adapter, that listener can reach the public
 * onItemClick callback.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FeedbackQuestionsModel
import app.listeners2.MultiClickListener
import app.listeners.AppUtils

class DropDownAdapter(
    val items: ArrayList<FeedbackQuestionsModel>,
    val onItemClick: (FeedbackQuestionsModel) -> Unit
) : RecyclerView.Adapter<DropDownAdapter.DropDownViewHolder>() {

    class DropDownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = itemView.findViewById(R.id.txtDropDownLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropDownViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_drop_down_menu, parent, false)
        return DropDownViewHolder(view)
    }

    override fun onBindViewHolder(holder: DropDownViewHolder, position: Int) {
        val cat = items[position]
        holder.label.text = AppUtils.capitalizeWords(cat.NAME)
        // A new listener is created on every bind, so a recycled row reports the model it was most
        // recently bound to.
        holder.itemView.setOnClickListener(MultiClickListener(2, this, cat))
    }

    override fun getItemCount() = items.size


}
