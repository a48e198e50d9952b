/*
 * Shows a list of strings in a RecyclerView, one inflated TitleTextBinding3 row per string, with
 * each row's label taken from the string at the bound position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding3

public class CompareSelectedAdapter(
        val compareAddList:List<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder is the only place holders are made, and it always
     * returns a CompareViewHolder.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        (h as CompareViewHolder).also {
            // executePendingBindings() runs before the label is set.
            it.binding.executePendingBindings()
            it.binding.label = compareAddList.get(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return CompareViewHolder(TitleTextBinding3.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return compareAddList.size
    }


    class CompareViewHolder(val binding:TitleTextBinding3) : RecyclerView.ViewHolder(binding.root) {}
}
