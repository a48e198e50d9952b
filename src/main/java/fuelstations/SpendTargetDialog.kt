/*
 * A dialog fragment that inflates the popup layout as its view and wires one close control. The
 * imageClose lookup is null-safe, so a layout without that id still shows, with no close handler
 * attached.
 */
package fuelstations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsator.rewards.R

/**
 * The congratulation popup the fuel locator shows once the IOCL minimum-spend target is met
 * (popup_congratulation_min_spend_loyalty); its close icon dismisses it.
 */
class SpendTargetDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.popup_congratulation_min_spend_loyalty, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.imageClose)?.setOnClickListener { dismiss() }
    }
}
