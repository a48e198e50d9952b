package app.listeners2

import android.widget.TextView
import app.databinding.LoginFormBinding
import app.rewards.callbacks.InsuranceViewModel

/**
 * Names this package's click handlers use for the screens' views and view model members.
 */

/** The dealer's name on the enquire-now form (the generated binding's footerText). */
val LoginFormBinding.dealerNameText: TextView get() = footerText

/** The type of the car's insurance policy shown on the insurance dashboard (what "Renew Now" renews). */
val InsuranceViewModel.policyName: String? get() = insuranceList.value?.result?.MyCursor?.POLICY_TYPE
