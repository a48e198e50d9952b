/*
 * When the dialog is cancelled, runs the host activity's back press. requireActivity throws if the
 * fragment is no longer attached.
 */
package app.listeners2

import android.content.DialogInterface
import com.ixsator.rewards.activity.ParkingDetailFragment

class OnCancelBackListener(private val fragment: ParkingDetailFragment) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        this.fragment.requireActivity().onBackPressed()
    }
}
