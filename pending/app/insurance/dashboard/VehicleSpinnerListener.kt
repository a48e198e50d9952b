package app.insurance.dashboard

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import android.widget.AdapterView
import adapter.PolicyAdapter
import app.databinding.InsuranceCustomerLayoutBinding
import app.feedback.PolicyFeedbackFragment
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment

/**
 * Reacts to a vehicle choice by loading its insurance and switching between the policy view and
 * the no-policy view.
 */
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
        with(fragment.viewModel)
        {
            // The selection is recorded before the network check, so it changes even when offline
            // and no details are fetched.
            selectVehicle(position)
            // Without a context or a network connection, nothing is fetched and a no-internet
            // toast is shown instead.
            fragment.context?.takeIf { AppUtils.isNetworkAvailable(it) }?.apply {
                // The result is not used; the insurance details are fetched in any case
                buildPolicyDetails().isEmpty()
                fetchInsuranceDetails(
                    refreshInsurance = {
                        binding.w.recyclerPlans.adapter = PolicyAdapter(buildPolicyDetails())

                        when (insuranceList.value?.result?.myCursor?.POLICY_STATUS) {
                            // Status 0 leaves the title untouched and only clears the expiry
                            // state; statuses outside 0 to 4 change neither.
                            0 -> fragment.setExpiryState(false)
                            1 -> {
                                fragment.setExpiryState(true)
                                // Falls back from the policy expiry to the OD risk expiry, then
                                // the TP expiry; with none set, an empty string is passed on.
                                val expiryDate = insuranceList.value?.result?.myCursor?.DATE_OF_EXPIRY
                                    ?: insuranceList.value?.result?.myCursor?.ODRISK_EXPIRY_DATE
                                    ?: insuranceList.value?.result?.myCursor?.TP_EXPIRY_DATE
                                    ?: ""
                                val daysLeft = AppUtils.daysSinceDate(expiryDate)

                                // Zero or negative days left, meaning the date is today or already
                                // past, reads as "today"; exactly 1 gets the singular "day".
                                when (daysLeft.toInt()) {
                                    in Int.MIN_VALUE..0 -> fragment.binding?.w?.textTitle?.text =
                                        "Policy will expire today!"

                                    1 -> fragment.binding?.w?.textTitle?.text =
                                        "Policy will expire in $daysLeft day!"

                                    else -> fragment.binding?.w?.textTitle?.text =
                                        "Policy will expire in $daysLeft days!"
                                }
                            }

                            2 -> {
                                fragment.setExpiryState(true)
                                val odRiskExpiry =
                                    insuranceList.value?.result?.myCursor?.ODRISK_EXPIRY_DATE
                                        ?: insuranceList.value?.result?.myCursor?.TP_EXPIRY_DATE
                                        ?: ""
                                // Same day-count rule as the full policy, but only the OD and TP
                                // dates are used here.
                                val daysLeft = AppUtils.daysSinceDate(odRiskExpiry)
                                when (daysLeft.toInt()) {
                                    in Int.MIN_VALUE..0 -> fragment.binding?.w?.textTitle?.text =
                                        "OD Portion will expire today!"

                                    1 -> fragment.binding?.w?.textTitle?.text =
                                        "OD Portion will expire in $daysLeft day!"

                                    else -> fragment.binding?.w?.textTitle?.text =
                                        "OD Portion will expire in $daysLeft days!"
                                }
                            }

                            3 -> {
                                fragment.setExpiryState(true)
                                fragment.binding?.w?.textTitle?.text = "Policy Expired!"
                                // The feedback dialog is offered only while no feedback is
                                // recorded for this policy and the last prompt was not today, so
                                // it shows at most once a day.
                                if (!dealerService.getFeedbackDoneKey(getPolicyNumber()) && !DateUtils.isToday(
                                        dealerService.getFeedbackLastPromptKey(getPolicyNumber())
                                    )
                                ) {
                                    with(dealerService) {
                                        // The prompt time is stored before the dialog is shown, so
                                        // a re-selection later today skips the prompt even if the
                                        // dialog is dismissed.
                                        AppUtils.editPreferences(
                                            crmPreferences,
                                            setLastFeedbackPromptTimeKey(
                                                getPolicyNumber(),
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                    AppUtils.showDialogSafely(fragment.childFragmentManager,PolicyFeedbackFragment(),"dialog"
                                    )
                                }
                            }

                            4 -> {
                                fragment.setExpiryState(true)
                                fragment.binding?.w?.textTitle?.text = "OD Portion Expired!"

                                // Same once-a-day feedback rule as status 3.
                                if (!dealerService.getFeedbackDoneKey(getPolicyNumber()) && !DateUtils.isToday(
                                        dealerService.getFeedbackLastPromptKey(getPolicyNumber())
                                    )
                                ) {
                                    with(dealerService) {
                                        AppUtils.editPreferences(
                                            crmPreferences,
                                            setLastFeedbackPromptTimeKey(
                                                getPolicyNumber(),
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                    AppUtils.showDialogSafely(
                                        fragment.childFragmentManager,
                                        PolicyFeedbackFragment(),
                                        "dialog"
                                    )
                                }
                            }
                            else -> Unit
                        }

                        binding.x.container.visibility = View.GONE
                        binding.w.container.visibility = View.VISIBLE
                        fragment.context?.let { AppUtils.show(it, binding.firstView, binding.secondView) }
                        fragment.autoScrollEnabled = false
                    },
                    showNoPolicy = {
                        try {
                            // A failure while building the banner slider is logged and swallowed,
                            // so the no-policy layout is still shown.
                            InsuranceDashBoardFragment.setupBannerSlider(fragment)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.autoScrollEnabled = true
                        binding.x.container.visibility = View.VISIBLE
                        binding.w.container.visibility = View.GONE
                        fragment.context?.let { AppUtils.show(it, binding.firstView, binding.secondView) }
                    }
                )
            } ?: fragment.context?.let { AppUtils.showToast(it, R.string.no_internet) }
        }
    }

    /**
     * Clearing the selection keeps the current view as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
