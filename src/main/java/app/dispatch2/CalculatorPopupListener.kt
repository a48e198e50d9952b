/*
 * Adapts a camera-zoom request and vehicle popup menus to their callbacks, with kind, owner and
 * arg fixed at construction and cast only when a callback fires. attach ignores kind and hands the
 * capture action, plus an optional zoom value, to a ZoomRunnable on the owner's executor. A menu
 * click copies the clicked item's title into the owning screen's input field, then sets the view
 * model's selectedVehicle to whatever findVehicleByRegNo returns for that title.
 */
package app.dispatch2

import android.view.MenuItem
import android.view.View
import app.databinding.ButtonInputBinding
import app.databinding.CostCalculatorBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.fragment.HelpDeskFragment
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import core.ZoomValue
import futures.CameraCallbacks.CaptureAction
import futures.CameraCallbacks.CaptureListener
import app.rewards.callbacks.DealerParkingViewModel as DealerViewModel
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener

/** Zoom request resolver and popup-menu click handler, picked by [kind]. */
class CalculatorPopupListener(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) :
    CaptureListener, OnMenuItemClickListener {

    /**
     * Ignores kind: owner must be a ZoomController and arg a ZoomValue or null, or the casts throw
     * ClassCastException. The zoom work runs later on the controller's executor, and the method
     * returns a fixed string rather than any result of that work.
     */
    override fun attach(capture: CaptureAction): Any {
        val obj = owner as ZoomController
        val zoomValue = arg as ZoomValue?
        val runnable = ZoomRunnable(0, obj, capture, zoomValue)
        val executor = obj.executor
        executor.execute(runnable)
        return "setZoomRatio"
    }

    /**
     * Kind 1 expects a ButtonInputBinding with a HelpDeskFragment, and every other kind a
     * CostCalculatorBinding with a CostCalculatorFragment. Returning true tells the popup the
     * click was consumed.
     */
    override fun onMenuItemClick(the: MenuItem): Boolean {
        when (kind) {
            1 -> {
                val obj2 = owner as ButtonInputBinding
                val item = arg as HelpDeskFragment
                val cs = the.title
                val sv = cs.toString()
                val et1 = obj2.secondInput
                et1.setText(sv)
                val et2 = obj2.firstInput
                // firstInput is emptied so only the chosen title remains, in secondInput.
                et2.setText("")
                val can = item.viewModel
                can.selectedVehicle = can.findVehicleByRegNo(the.title.toString())
            }
            else -> {
                val obj4 = owner as CostCalculatorBinding
                val item = arg as CostCalculatorFragment
                val can = obj4.selectionInput as TextInputEditText
                val te = the.title.toString()
                can.setText(te)
                val til = obj4.selectionLayout as TextInputLayout
                // The selection layout is made visible only once its field holds a chosen title.
                til.setVisibility(View.VISIBLE)
                val can2 = item.dealerViewModel
                can2.selectedVehicle = can2.findVehicleByRegNo(the.title.toString())
            }
        }
        return true
    }
}
