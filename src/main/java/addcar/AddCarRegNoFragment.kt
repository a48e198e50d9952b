/*
 * Screen where the user types a car registration number and submits it to look up vehicle details.
 * onCreateView binds the layout, and onViewCreated wires the input filter, greeting, loading
 * callback and click handlers through that binding. The keyboard's Done action and the submit
 * button both end in DispatchClickListener type 0, which calls viewModel.fetchVehicleDetails with
 * the two nested listeners below. On success the result is passed to the shared view model's
 * detailsListener, and on failure a toast is shown.
 */
package addcar

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import adapter.SwitchClickListener
import app.databinding.AddCarRegNoBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.ActionClickListener2
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddCarRegNoFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set in onCreateView; onViewCreated reads it through let, so nothing is wired if it is still
     * null.
     */
    var binding: AddCarRegNoBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity see the same instance and its listeners.
     */
    val viewModel by sharedViewModel<VehicleViewModel>()
    /**
     * Built on first use. If no activity is attached at that moment, lazy keeps the null, and
     * later show or dismiss calls do nothing.
     */
    val progressDialog by lazy { activity?.let { AppUtils.getProgressDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_car_reg_no, container, false)
        binding = AddCarRegNoBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Both trackers get the same page name each time the screen resumes.
        AnalyticsTracker.trackPageView("Rewards-Registration Home")

        AdobeAnalytics.trackPageView("Rewards-Registration Home")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val inputfilter: Array<InputFilter> = arrayOf(InputFilter.AllCaps())
            binding.editRegNo.filters = inputfilter
            // If loginModel or CUST_NAME is null the text falls back to "Guest!", and
            // capitalizeWords runs on the fallback too.
            val name = "Hi " + AppUtils.capitalizeWords(
                viewModel.loginModel?.CUST_NAME ?: "Guest!"
            )
            binding.nameHi.text = name
            binding.textNoCarAdded.text = "Please add your car now"

            // The view model reports true while a request runs and false when it ends. This
            // replaces any loadingListener set earlier on the shared view model.
            viewModel.loadingListener = {
                if (it) {
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }

            binding.textAddNewCar.setOnClickListener(ActionClickListener2(1, binding, this))
            binding.plusSign.setOnClickListener(SwitchClickListener(3, binding, this))
            // Done is routed through performClick, so keyboard submits go through the same
            // validation as a tap. Returning true consumes Done, and false leaves other actions to
            // default handling.
            binding.editRegNo.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.button.performClick()
                    true
                } else {
                    false
                }
            }
            binding.button.setOnClickListener(DispatchClickListener(0, binding, this))
        }
    }

    /**
     * Shows the message only while the fragment has an activity; otherwise the error is dropped.
     */
    class ErrorMessageListener(private val fragment: AddCarRegNoFragment) : (String) -> Unit {

        override fun invoke(errorMessage: String) {
            fragment.activity?.let { activity ->
                AppUtils.showToast(activity, errorMessage)
            }
        }
    }

    /**
     * Passes the result on with two null extra arguments. If detailsListener is unset, the result
     * is ignored.
     */
    class VehicleDetailsSuccessListener(private val fragment: AddCarRegNoFragment) : (VehicleDetailsResultModel) -> Unit {

        override fun invoke(vehicleDetailsModel: VehicleDetailsResultModel) {
            fragment.viewModel.detailsListener.let {
                it?.invoke(vehicleDetailsModel, null, null)
            }
        }
    }


}
