/*
 * Shows dealers as data-bound rows and wires each row's button and icons to click listeners that
 * call back into this adapter. onCreateViewHolder inflates row_all_dealer_locator, gives it the
 * vehicle and records it in [binding]. onBindViewHolder then fills the row's own binding from
 * items[position] and attaches a new listener to each of six views. Those listeners mark a
 * preferred dealer through onItemClick(position) and can open a new-contact screen through
 * listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerDetailsBinding2
import app.listeners.AppUtils
import app.listeners.ClickHandler
import app.listeners2.DispatchClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.DealerPreferredSelectHandler
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class DealerLocatorAdapter(
    val activity: DealerLocatorActivity?,
    val items: List<DealerLocatorModel>,
    val vehicle: VehicleDetailsResultModel?,
    val onItemClick: DealerPreferredSelectHandler?
) : RecyclerView.Adapter<DealerLocatorAdapter.DealerLocatorViewHolder>() {
    /** What a dealer row's add-number icon (ClickHandler kind 2) does with the dealer's contact details. */
    fun interface DealerSelectionListener {
        fun onDealerSelected(name: String?, phone: String?, mail: String?)
    }

    /**
     * Adds the picked dealer's number to the phone's contacts: the contacts app's new-contact
     * screen opens filled with the dealer's name, phone and mail.
     */
    var listener: DealerSelectionListener = DealerSelectionListener { name, phone, mail ->
        val intent = android.content.Intent(android.content.Intent.ACTION_INSERT, android.provider.ContactsContract.Contacts.CONTENT_URI)
            .putExtra(android.provider.ContactsContract.Intents.Insert.NAME, name)
            .putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, phone)
            .putExtra(android.provider.ContactsContract.Intents.Insert.EMAIL, mail)
        // With a null activity nothing opens and no error is raised.
        activity?.startActivity(intent)
    }

    /** The dealers shown, as DealerActionClickListener reads them. */
    val dealerlist: List<DealerLocatorModel> get() = items

    /** Marks the dealer at [position] as preferred ([onItemClick]), when a handler is set. */
    fun onItemClick(position: Int) {
        // Here onItemClick names the nullable constructor property, not this method, so the call
        // forwards position to the handler instead of recursing.
        onItemClick?.invoke(position)
    }


    /**
     * Holds only the most recently inflated row; binds use the bound holder's own row binding.
     */
    var binding: DealerDetailsBinding2? = null

    override fun onBindViewHolder(holder: DealerLocatorViewHolder, position: Int) {
        // Reads the binding attached to this holder's view, not the [binding] field, which may
        // belong to another row. Every write below is null-safe, so a view without a binding is
        // left as it was.
        val binding = DataBindingUtil.getBinding<DealerDetailsBinding2>(holder.itemView)
        val item = items[position]
        binding?.dealerLocator = item
        binding?.captionText?.text = AppUtils.capitalizeWords(items[position].DEALER_NAME)
        binding?.titleText?.text = AppUtils.capitalizeWords(items[position].DLR_ADDRESS)
        val itemView = holder.itemView

        // Listeners are recreated on every bind because they capture this position, item or
        // holder. Old ones would make a recycled row act on the dealer it showed before.
        binding?.button?.setOnClickListener(
            DealerActionClickListener(this, position, holder, 0)
        )
        binding?.imageDivider?.setOnClickListener(
            DispatchClickListener(1, item, this)
        )
        binding?.imageBadge?.setOnClickListener(
            DealerFavoriteClickListener(item, this, holder)
        )
        binding?.imageLogo?.setOnClickListener(
            ClickHandler(2, this, item)
        )
        binding?.imageArrow?.setOnClickListener(
            ActionClickListener2(0, item, itemView)
        )
        binding?.imageIcon?.setOnClickListener(
            ActionClickListener3(item, this, itemView, 0)
        )
        // Applies pending binding values now, so the row is complete before it is laid out and not
        // only on the next frame.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerLocatorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        DataBindingUtil.inflate<DealerDetailsBinding2>(
            layoutInflater,
            R.layout.row_all_dealer_locator,
            parent,
            false
        ).apply {
            // The vehicle is the same for every row, so it is set once at inflation rather than on
            // each bind.
            vehicleDetails = vehicle
            // Stores the new row in the adapter field, which the !! below relies on.
            binding = this
        }

        return DealerLocatorViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DealerLocatorViewHolder(binding: DealerDetailsBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
