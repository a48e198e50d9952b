/*
 * Creates each row view with its holder and attaches the click router once, at creation; binding
 * only fills the icon and texts from links. Because the router is given the holder, which carries
 * onLinkClicked, a recycled row keeps one listener for every link it later shows.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.ClickRouter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.QuickLinkModel

/**
 * The quick links list: one row per link (icon, title, description). A row tap goes through
 * ClickRouter kind 4, which hands the row's position to [onLinkClicked].
 */
class QuickLinksAdapter(
    private val links: List<QuickLinkModel>,
    val onLinkClicked: ((Int) -> Unit)?
) : RecyclerView.Adapter<QuickLinksAdapter.QuickLinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLinkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_quick_link, parent, false)
        val holder = QuickLinkViewHolder(view, onLinkClicked)
        // Set once per holder, not per bind, so the listener must not depend on a position
        // captured here.
        view.setOnClickListener(ClickRouter(4, holder))
        return holder
    }

    override fun onBindViewHolder(holder: QuickLinkViewHolder, position: Int) {
        val link = links[position]
        // iconId is a drawable resource id, loaded synchronously on the main thread.
        holder.icon.setImageResource(link.iconId)
        holder.title.text = link.title
        holder.description.text = link.description
    }

    override fun getItemCount(): Int = links.size

    /** One quick link row; keeps the click callback so the row's router can reach it. */
    class QuickLinkViewHolder(itemView: View, val onLinkClicked: ((Int) -> Unit)?) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.quick_link_icon)
        val title: TextView = itemView.findViewById(R.id.quick_link_title)
        val description: TextView = itemView.findViewById(R.id.quick_link_description)
    }
}
