/*
 * Shows the stored login profiles as a vertically spaced list, lets the user pick one and sends
 * the chosen profile's mobile number on to the OTP screen. Both view models are scoped to the host
 * activity, so the choice written into loginViewModel.loginModel and pendingMobile is still there
 * after navigating to loginOtpFragment. The binding's selected flag stays false until a profile is
 * chosen.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import adapter.LoginProfileAdapter
import adapter.SpacingItemDecoration
import app.databinding.ToggleButtonBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.LoginViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

    val loginViewModel: LoginViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    private val bookingViewModel: BookingViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    private val appPreferences: AppPreferences by inject()
    private var binding: ToggleButtonBinding? = null

    companion object {
        val TAG: String = Companion::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToggleButtonBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginList = loginViewModel.repository.loginModels

        // With exactly one profile, it is marked selected and stored before the list is drawn, so
        // the binding's selected flag starts true without a tap.
        if (loginList.size == 1) {
            loginList[0].isSelected = true
            loginViewModel.loginModel = loginList[0]
        }
        binding?.setSelected(loginList.size == 1)
        // The fetched NCR city list is discarded here through NoOpListCallback.
        loginViewModel.fetchNcrCities(NoOpListCallback)

        binding?.apply {
            itemList.run {
                val dimen = AppUtils.getDimensionPx(context, R.dimen._15sdp)
                addItemDecoration(
                    SpacingItemDecoration(
                        spacing = dimen,
                        vertical = true
                    )
                )
                // The callback rewrites isSelected on every model: tapping position 2 of 3 leaves
                // only index 2 selected and stores it as loginModel. A null position clears every
                // flag but leaves loginModel and the binding's selected flag as they were. The
                // whole list is then redrawn.
                adapter = LoginProfileAdapter(loginList, { position ->
                    loginList.forEachIndexed { index, loginModel ->
                        loginModel.isSelected = (position != null && index == position)
                        if (loginModel.isSelected) {
                            loginViewModel.loginModel = loginModel
                            binding?.setSelected(true)
                        }
                    }
                    val adapter = adapter as LoginProfileAdapter
                    adapter.notifyDataSetChanged()
                })
            }
            actionButton.setOnClickListener {
                // Falls back to an empty string when no profile has been chosen.
                loginViewModel.pendingMobile = loginViewModel.loginModel?.MOBILE.orEmpty()
                findNavController().navigate(R.id.loginOtpFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported to both trackers on every resume, including a return from the back stack.
        AnalyticsTracker.trackPageView("Rewards-Select User And Proceed")
        AdobeAnalytics.trackPageView("Rewards-Select User And Proceed")
    }
}
