/*
 * Reacts to a vehicle chosen in a spinner by selecting it in the dashboard view model and, when a
 * network is available, fetching its insurance details. The fetch takes two callbacks. One fills
 * the policy list and sets the headline and plan buttons from the policy status code. The other
 * shows the non-customer layout with a banner slider. For expired statuses it may store a prompt
 * time in preferences and show a feedback dialog. When offline it shows a no-internet toast
 * instead.
 */
package app.insurance.dashboard

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import android.widget.AdapterView
import adapter.PolicyAdapter
import app.databinding.InsuranceCustomerLayoutBinding
import app.listeners.PrefsPutLongKeyedAction
import feedback.ui.PolicyFeedbackFragment2
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment

class VehicleSpinnerListener(
    private val binding: InsuranceCustomerLayoutBinding,
    private val fragment: InsuranceDashBoardFragment
) : AdapterView.OnItemSelectedListener {

    @SuppressLint("SetTextI18n")
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Inside this block, unqualified calls such as selectVehicle, buildPolicyDetails,
        // insuranceList and dealerService resolve against the fragment's view model.
        with(fragment.viewModel)
        {
            // Runs before the network check, so the selection changes even when offline, when no
            // details are fetched.
            selectVehicle(position)
            // takeIf yields null when offline, which skips the fetch and falls through to the
            // toast in the Elvis branch at the end.
            fragment.context?.takeIf { AppUtils.isNetworkAvailable(it) }?.apply {
                // The result is not used; the insurance details are fetched in any case
                buildPolicyDetails().isEmpty()
                // The two callbacks give the customer and non-customer layouts opposite
                // visibilities, and both show the support and dealer locator cards.
                // refreshInsurance turns auto-scroll off, while showNoPolicy turns it on.
                fetchInsuranceDetails(
                    refreshInsurance = {
                        binding.layoutInsuranceCustomer.recyclerPlans.adapter = PolicyAdapter(buildPolicyDetails())

                        when (insuranceList.value?.result?.MyCursor?.POLICY_STATUS) {
                            // Status 0 only hides the plan buttons and leaves the title text as it
                            // was.
                            0 -> fragment.setPlanButtonsVisible(false)
                            1 -> {
                                fragment.setPlanButtonsVisible(true)
                                // Falls back from the overall expiry date to the OD risk date,
                                // then the TP date, then an empty string when all are null.
                                val expiryDate = insuranceList.value?.result?.MyCursor?.DATE_OF_EXPIRY
                                    ?: insuranceList.value?.result?.MyCursor?.ODRISK_EXPIRY_DATE
                                    ?: insuranceList.value?.result?.MyCursor?.TP_EXPIRY_DATE
                                    ?: ""
                                // daysLeft is whatever daysSinceDate returns for that date,
                                // including for an empty string.
                                val daysLeft = AppUtils.daysSinceDate(expiryDate)

                                // Zero or negative counts read as expiring today; for example, 1
                                // gives "in 1 day!" and 5 gives "in 5 days!".
                                when (daysLeft.toInt()) {
                                    in Int.MIN_VALUE..0 -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "Policy will expire today!"

                                    1 -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "Policy will expire in $daysLeft day!"

                                    else -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "Policy will expire in $daysLeft days!"
                                }
                            }

                            2 -> {
                                fragment.setPlanButtonsVisible(true)
                                // Unlike status 1, this skips DATE_OF_EXPIRY and starts from the
                                // OD risk date.
                                val odRiskExpiry =
                                    insuranceList.value?.result?.MyCursor?.ODRISK_EXPIRY_DATE
                                        ?: insuranceList.value?.result?.MyCursor?.TP_EXPIRY_DATE
                                        ?: ""
                                val daysLeft = AppUtils.daysSinceDate(odRiskExpiry)
                                // Same wording thresholds as status 1, but the text names the OD
                                // portion.
                                when (daysLeft.toInt()) {
                                    in Int.MIN_VALUE..0 -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "OD Portion will expire today!"

                                    1 -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "OD Portion will expire in $daysLeft day!"

                                    else -> binding.layoutInsuranceCustomer.textTitle.text =
                                        "OD Portion will expire in $daysLeft days!"
                                }
                            }

                            3 -> {
                                fragment.setPlanButtonsVisible(true)
                                binding.layoutInsuranceCustomer.textTitle.text = "Policy Expired!"
                                // The dialog is offered only when feedback for this policy number
                                // is not done and the last prompt time, read as epoch milliseconds
                                // by DateUtils.isToday, does not fall within today.
                                if (!dealerService.getFeedbackDoneKey(getPolicyNumber()) && !DateUtils.isToday(
                                        dealerService.getFeedbackLastPromptKey(getPolicyNumber())
                                    )
                                ) {
                                    // Writes System.currentTimeMillis() keyed by the policy number
                                    // into crmPreferences, passing dealerService as the action's
                                    // first argument.
                                    with(dealerService) {
                                        AppUtils.editPreferences(
                                            crmPreferences,
                                            PrefsPutLongKeyedAction(
                                                this,
                                                getPolicyNumber(),
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                    // The dialog is added to the fragment's child fragment manager
                                    // under the tag "dialog".
                                    AppUtils.showDialogSafely(fragment.childFragmentManager,PolicyFeedbackFragment2(),"dialog"
                                    )
                                }
                            }

                            // Status 4 repeats the status 3 feedback flow with an OD-specific
                            // title.
                            4 -> {
                                fragment.setPlanButtonsVisible(true)
                                binding.layoutInsuranceCustomer.textTitle.text = "OD Portion Expired!"

                                if (!dealerService.getFeedbackDoneKey(getPolicyNumber()) && !DateUtils.isToday(
                                        dealerService.getFeedbackLastPromptKey(getPolicyNumber())
                                    )
                                ) {
                                    with(dealerService) {
                                        AppUtils.editPreferences(
                                            crmPreferences,
                                            PrefsPutLongKeyedAction(
                                                this,
                                                getPolicyNumber(),
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                    AppUtils.showDialogSafely(
                                        fragment.childFragmentManager,
                                        PolicyFeedbackFragment2(),
                                        "dialog"
                                    )
                                }
                            }
                            else -> Unit
                        }

                        binding.layoutNonInsuranceCustomer.root.visibility = View.GONE
                        binding.layoutInsuranceCustomer.root.visibility = View.VISIBLE
                        fragment.context?.let { AppUtils.showViews(it, binding.cardCustomerSupport, binding.cardMIDealerLocator) }
                        fragment.autoScrollEnabled = false
                    },
                    showNoPolicy = {
                        try {
                            // A failure while building the banner slider is printed and swallowed,
                            // so the auto-scroll flag and visibility changes below still apply.
                            InsuranceDashBoardFragment.setupBannerSlider(fragment)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.autoScrollEnabled = true
                        binding.layoutNonInsuranceCustomer.root.visibility = View.VISIBLE
                        binding.layoutInsuranceCustomer.root.visibility = View.GONE
                        fragment.context?.let { AppUtils.showViews(it, binding.cardCustomerSupport, binding.cardMIDealerLocator) }
                    }
                )
            } ?: fragment.context?.let { AppUtils.showToast(it, R.string.no_internet) }
        }
    }

    /**
     * Clearing the selection does nothing, so the last shown policy state stays on screen.
     */
    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
