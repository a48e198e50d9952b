/*
 * Bottom sheet for adding a car. It receives carList and an optional callback that runs after a
 * successful add. onCreateView inflates the binding, and onViewCreated attaches the image and
 * button click handlers and sets the view model's onLoadingChanged to show or hide a progress
 * dialog. The three nested handlers each call onLoadingChanged!! to stop loading, so they depend
 * on onViewCreated having run first; otherwise they throw. The success handler also dismisses the
 * sheet, shows a success dialog and then calls onAddedCallback.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.ButtonImageInputBinding
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher2
import app.listeners2.SwitchClickListener
import app.rewards.callbacks.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AddVehicleResponse
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class AddNewCarBottomSheet(
    val carList: List<VehicleDetailsResultModel>,
    private val onAddedCallback: (() -> Unit)?
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonImageInputBinding

    private val sharedViewModelLazy = lazy(SharedViewModelProducer(this, FragmentActivityProvider(this)))
    /**
     * Wraps ContextSupplier, so the dialog is created once on first access and reused. If there
     * was no context at that point, the null is kept.
     */
    val progressDialogLazy = lazy(ContextSupplier(this))
    private val viewModelLazy = lazy(EventViewModelLazyProvider(this, ActivityOwnerProvider(this)))

    /**
     * The lateinit property already produces a JVM getter named getBinding, so this function needs
     * its own JVM name to avoid a signature clash.
     */
    @JvmName("bindingOrThrow")
    private fun getBinding(): ButtonImageInputBinding {
        return binding
    }

    fun getViewModel(): DashboardViewModel {
        // The lazy resolves once, so every call returns the same instance; the cast throws if the
        // producer yields another type.
        return viewModelLazy.value as DashboardViewModel
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the property: it is stored first and then read back through
        // getBinding for the returned root.
        val binding = ButtonImageInputBinding.inflate(inflater, container, false)
        this.binding = binding
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().image.setOnClickListener(ClickDispatcher2(2, this))
        // The lazy property itself is never null; only its value can be, which the second safe
        // call guards.
        getViewModel().onLoadingChanged = { ld ->
            if (ld) {
                progressDialogLazy?.value?.show()
            } else {
                progressDialogLazy?.value?.dismiss()
            }
        }
        getBinding().button.setOnClickListener(SwitchClickListener(6, this))
    }

    class AddVehicleToastHandler(private val dialog: AddNewCarBottomSheet) : (String) -> Unit {

        override fun invoke(s: String) {
            // Turns loading off before showing the toast; requireContext throws if the sheet is
            // already detached.
            dialog.getViewModel().onLoadingChanged!!.invoke(false)
            Toast.makeText(dialog.requireContext(), s, Toast.LENGTH_LONG).show()
        }
    }

    class AddVehicleErrorHandler(private val dialog: AddNewCarBottomSheet) : (String) -> Unit {

        override fun invoke(s: String) {
            // Stops loading first, then shows the shared message box with the "error" type.
            dialog.getViewModel().onLoadingChanged!!.invoke(false)
            AppUtils.showMessageDialog(
                R.layout.success_fail_message_box,
                dialog.requireContext(),
                s,
                "error"
            ).show()
        }
    }


    class AddVehicleSuccessHandler(private val dialog: AddNewCarBottomSheet) : (AddVehicleResponse) -> Unit {

        override fun invoke(addVehicleResponse: AddVehicleResponse) {
            // Steps run in this order: the sheet is dismissed, loading stops, the success box is
            // shown, and the caller's callback runs last.
            dialog.dismiss()
            dialog.getViewModel().onLoadingChanged!!.invoke(false)
            AppUtils.showMessageDialog(
                R.layout.success_fail_message_box,
                dialog.requireContext(),
                "Your car has been added successfully",
                "success"
            ).show()
            dialog.onAddedCallback?.invoke()
        }
    }

}
