/*
 * Shows a bottom sheet that lists pickup options in a RecyclerView with dashed dividers, plus a
 * skip text. onCreateView inflates the layout and binds its two child views by hand, failing if
 * either is missing. onViewCreated then picks three or four options based on the dealer type in
 * the activity-scoped BookingViewModel and attaches the adapter. Each row and the skip text pass
 * their clicks to listener classes that receive this sheet.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerContainerBinding
import app.databinding.TextItemBinding
import app.listeners.ClickHandler2
import app.popup.LabelDividerDecoration
import adapter.ActionClickListener3
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.viewbinding.ViewBindings

class PickupBottomSheet : BottomSheetDialogFragment() {
    /**
     * Binds each option string to a text row and gives the row a click listener built from the
     * sheet, this adapter, the holder and 1.
     */
    inner class PickupAdapter(val items:List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = TextItemBinding.inflate( LayoutInflater.from(parent.context),parent,false)
            return PickupViewHolder(itemBinding)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only PickupViewHolder instances.
            val viewHolder=holder as PickupViewHolder
            val item=items[position]
            viewHolder.binding.setText(item)
            viewHolder.itemView.setOnClickListener(ActionClickListener3(this@PickupBottomSheet,this,viewHolder, 1))
        }

        override fun getItemCount() = items.size

        inner class PickupViewHolder(val binding: TextItemBinding):RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Set only when both child views are found; otherwise onCreateView throws, so it is never null
     * in onViewCreated.
     */
    private var binding: RecyclerContainerBinding? = null

    /** Closes the sheet once a pickup option was chosen. */
    fun dismissSheet() = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view=inflater.inflate(R.layout.fragment_pickup_bottom_sheet, container, false)
        // Tracks which lookup is pending, so the exception names the missing view; for example, if
        // the recycler is found but text_skip is not, the message names text_skip.
        var missingId = R.id.recycler_pickup
        val recyclerView=ViewBindings.findChildViewById(view, R.id.recycler_pickup) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.text_skip
            val emptyText=ViewBindings.findChildViewById(view, R.id.text_skip) as TextView?
            if (emptyText != null) {
                binding= RecyclerContainerBinding(view as ConstraintLayout,recyclerView,emptyText)
                return view
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            emptyText.setOnClickListener(
                ClickHandler2(12,this@PickupBottomSheet)
            )

            // The dealer type matches "M" ignoring case, so "m" also gives three options; a null
            // dealerLocator compares as unequal and gives all four.
            val list=if(viewModel.dealerLocator?.DEALER_TYPE.equals("M",true))
                listOf("Pick Up","Drop","Pick Up & Drop")
            else listOf("Pick Up","Drop","Pick Up & Drop","Maruti Mobile Support (SOW / BOW)")

            val adapter1=PickupAdapter(list )
            recyclerView.setAdapter(adapter1)
            // The divider is added only when the drawable resolves for the current theme.
            val drawable = ResourcesCompat.getDrawable(recyclerView.context.resources, R.drawable.dash_divider_grey, recyclerView.context.theme)
            if (drawable != null) {
                recyclerView.addItemDecoration(LabelDividerDecoration(drawable, null))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        T()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shared with the hosting activity
    private val viewModel: BookingViewModel by lazy {
        // Resolved on first access in onViewCreated, while the sheet is attached; using the
        // activity as owner makes this the same instance the activity uses.
        getViewModel<BookingViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }



}
