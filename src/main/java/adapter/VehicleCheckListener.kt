/*
 * Keeps exactly one vehicle selected in VehicleSelectAdapter2 when a row's check state changes,
 * then reports the chosen vehicle and its position.
 */
package adapter

import android.widget.CompoundButton

class VehicleCheckListener(
        private val owner: VehicleSelectAdapter2,
        private val holder: VehicleSelectAdapter2.VehicleViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        val items = owner.items
        // The mapped result is discarded; the loop only sets each selected flag, true for the
        // holder's row and false for all others.
        items.mapIndexed { index, vehicleSelectionModel ->
            vehicleSelectionModel.selected = (holder.adapterPosition == index)
        }
        owner.notifyDataSetChanged()
        // Runs after the refresh request, using layoutPosition, which stays valid until the next
        // layout pass.
        owner.onItemClick?.invoke(items[holder.layoutPosition], holder.layoutPosition)
    }
}
