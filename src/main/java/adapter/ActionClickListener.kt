/*
 * Holds the shared row listener, which does all its work at tap time. It reads kind and casts
 * first, second and third only inside the chosen branch, so an argument of the wrong type fails
 * when the row is tapped, not when the listener is built.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppUtils
import app.popup.AppointmentCancelFragment
import com.ixsator.rewards.data_model.AppointmentModel

/**
 * Click listener shared by three adapters; kind picks the branch, and first, second and third must
 * be the types that branch casts them to, or the cast throws ClassCastException.
 * - 0: ParkingListAdapter's navigation row (first = the parking's address text): opens Google Maps
 *   directions to it, as CarParkingNavigateListener does for the list view.
 * - 1: QuizAdapter's email row clear button (first = its EmailViewHolder): empties the email field.
 * - 2: ServiceHistoryAdapter's cancel button (first = the adapter, second = the appointment,
 *   third = the row's holder): opens the appointment-cancel dialog for that appointment and row.
 */
class ActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val address = first as String
                // The address goes into the daddr query as it is, and setPackage below limits the
                // intent to the Google Maps app, so no browser or chooser handles the link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=$address"))
                intent.setPackage("com.google.android.apps.maps")
                // Without the Maps app startActivity throws; the error is only logged.
                try {
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val holder = first as QuizAdapter.EmailViewHolder
                holder.binding.editText.setText("")
            }
            else -> {
                val adapter = first as ServiceHistoryAdapter
                val appointment = second as AppointmentModel
                val holder = third as RecyclerView.ViewHolder
                val dialog = AppointmentCancelFragment()
                dialog.arguments = Bundle().apply {
                    putParcelable("appointmentDetails", appointment)
                    // adapterPosition is read when the button is tapped, so the dialog gets the
                    // row's current place even if rows above it changed since binding. It is -1
                    // (RecyclerView.NO_POSITION) once the row has left the adapter.
                    putInt("pos", holder.adapterPosition)
                }
                AppUtils.showDialogSafely(adapter.activity.supportFragmentManager, dialog, "dialog")
            }
        }
    }
}
