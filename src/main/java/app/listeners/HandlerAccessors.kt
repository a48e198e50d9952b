package app.listeners

import android.view.View
import app.databinding.InputFormHolder
import app.databinding.InsuranceCustomerLayoutBinding
import app.databinding.LoginFormBinding2
import app.databinding.PagerBinding3
import app.login.LoginMobileFragment
import app.rewards.callbacks.LoginViewModel
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.R

/*
 * Names this package's click handlers (ClickHandler, ClickHandler2) use for views and members
 * that the screens' bindings and view models hold under other names.
 */

/** The car field of the enrolment card (the card's one input field). */
val InputFormHolder.textCar: androidx.appcompat.widget.AppCompatEditText get() = inputField

/** The car field of the enrolment form (vehicleEditText). */
val app.databinding.LoginFormBinding.textCar: TextInputEditText get() = referralInput

/** The mobile number field of the login form. */
val LoginFormBinding2.editMobileNumber: TextInputEditText get() = mobileInput

/** The login view model the mobile-number screen shares with its activity. */
val LoginMobileFragment.viewModel: LoginViewModel get() = getViewModel()

/** The login flow's step callback (1 = mobile entered, 2 = OTP verified, 3 = signed in). */
val LoginViewModel.stepCallback: ((Int) -> Unit)? get() = onProgressChanged

/** The insurance banner of a car without insurance (the included layout_non_insurance_customer). */
val InsuranceCustomerLayoutBinding.includedBanner: PagerBinding3 get() = layoutNonInsuranceCustomer

/** The banner's close icon (imgClose). */
val PagerBinding3.closeButton: View get() = root.findViewById(R.id.imgClose)
