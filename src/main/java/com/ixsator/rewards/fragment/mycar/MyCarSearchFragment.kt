/*
 * Runs the car search screen. It starts with the empty-state layout shown and the results card
 * hidden, wires the back buttons, upper-case input and search listeners, fetches AWS credentials
 * when none are stored, and installs the view model's detailsListener. The first vehicle result
 * opens the add-car sheet. A later result while the sheet is open shows the OTP dialog. A result
 * while the OTP dialog is open adds the vehicle if the device is online.
 */
package com.ixsator.rewards.fragment.mycar

import addcar.AddCarBottomSheet
import addcar.OtpDialogFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.R
import app.databinding.MyCarSearchBinding
import app.mycar.listeners.AwsCredentialsHandler
import app.mycar.listeners.SearchIconTouchListener
import app.mycar.listeners.SearchKeyActionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarSearchFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity that request it the same
     * way get this instance and its listeners.
     */
    val viewModel: VehicleViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    var binding: MyCarSearchBinding? = null
    val repository: AppPreferences by inject()
    /**
     * Created on first use, and it stays null for good if the fragment had no activity at that
     * moment.
     */
    private val progressDialog by lazy { activity?.let { AppUtils.getProgressDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_car_search, container, false)
        binding = MyCarSearchBinding.bind(view)
        return view
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            context?.let { AppUtils.showViews(it, binding.nodataLayout.root) }
            context?.let { AppUtils.hideViews(it, binding.cardMycarSearch) }

            binding.backButton.setOnClickListener(ClickDispatcher(23, this))

            val filterArray = InputFilter.AllCaps()
            binding.editMycarSearch.filters = arrayOf(filterArray)

            // Loading callback shared through the view model: true shows the dialog, while false
            // or null dismisses it.
            viewModel.loadingListener = {

                if (it == true) progressDialog?.show()
                else progressDialog?.dismiss()

            }

            binding.nodataLayout.btnNodataBack.setOnClickListener(ClickDispatcher(23, this))

            // The fetch runs on an IO thread and delivers results on the main thread, with loading
            // shown from subscription until error or completion.
            if (repository.awsCredentials == null) {
                val vehicleViewModel = viewModel
                val credentialsHandler = AwsCredentialsHandler(this)
                val disposable = vehicleViewModel.getVehicleRequests().getAwsCredentials()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { vehicleViewModel.loadingListener?.invoke(true) }
                    .doOnError { vehicleViewModel.loadingListener?.invoke(false) }
                    .doOnComplete { vehicleViewModel.loadingListener?.invoke(false) }
                    .subscribe(
                        { app.rewards.callbacks.AwsCredentialsHandler(credentialsHandler).invoke(it) },
                        { it.printStackTrace() }
                    )
                // Kept in the view model's disposables so it can be disposed together with them.
                vehicleViewModel.disposables.add(disposable)
            }

            binding.editMycarSearch.setOnTouchListener(SearchIconTouchListener(binding, this))


            binding.editMycarSearch.setOnEditorActionListener(SearchKeyActionListener(binding, this))
        }

        viewModel.detailsListener = detailsListener@{ result, info, flag ->

            // An open add-car sheet is replaced by the OTP dialog
            activity?.supportFragmentManager?.findFragmentByTag(AddCarBottomSheet.TAG)?.let { addCar ->

                (addCar as AddCarBottomSheet).viewModel

                val shown = activity?.supportFragmentManager?.let { fm ->
                    AppUtils.showDialogSafely(fm, OtpDialogFragment.Factory().newInstance(result, info, flag), OtpDialogFragment.TAG)
                }

                // Returns only if a fragment manager was found; otherwise the OTP dialog check
                // below still runs.
                if (shown != null) return@detailsListener
            }

            val findFragment = activity?.supportFragmentManager?.findFragmentByTag(OtpDialogFragment.TAG)

            // With the OTP dialog open, the vehicle is added only when online, vin must be
            // non-null for the !! to pass, and the dialog's OTP state is refreshed either way.
            if (findFragment != null) {

                if (context?.let { AppUtils.isNetworkAvailable(it) } == true) viewModel.addVehicle(CarAddedHandler(result, this), result.vin!!, result.p_RegOUT ?: "")
                else context?.let { AppUtils.showToast(it, R.string.no_internet) }
                (findFragment as OtpDialogFragment?)?.refreshOtpState()

            } else {

                // No dialog open yet: start with the add-car sheet
                activity?.supportFragmentManager?.let { fm ->

                    val addCar = AddCarBottomSheet()
                    // Passes the vehicle to the sheet as a parcelable argument under the key
                    // vehicleDetails.
                    val bundle = Bundle()
                    bundle.putParcelable("vehicleDetails", result)
                    addCar.arguments = bundle
                    AppUtils.showDialogSafely(fm, addCar, AddCarBottomSheet.TAG)

                }
            }
        }

    }

}
