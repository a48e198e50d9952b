/*
 * Helpers for the insurance claim screens. The first gives a fixed four-section breakdown of a
 * claim's details. The second dials the help line from the application context. The third, a
 * MIDealerHandler factory, turns null answers into empty ones before they reach the non-null
 * callbacks.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.content.Intent
import android.net.Uri
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.data_model.ClaimDetailModel
import com.ixsator.rewards.data_model.ClaimDetails

/**
 * The sections of a claim's details, in the order a claim goes through them (intimation, survey,
 * assessment, settlement), each with its label/value rows, for ClaimDetailAdapter.
 */
fun InsuranceViewModel.getClaimDetailList(details: ClaimDetails): List<ClaimDetailModel> = listOf(
    ClaimDetailModel("Intimation", details.intimation),
    ClaimDetailModel("Survey", details.survey),
    ClaimDetailModel("Assessment", details.Assessment),
    ClaimDetailModel("Settlement", details.settlement)
)

/**
 * "Call us": opens the dialer with the customer help line (the number [AppUtils.callHelpLine]
 * dials), started from the application context.
 */
fun AppUtils.call() {
    // Does nothing if the application instance is not set.
    val app = CRMApplication.instance ?: return
    // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission is
    // needed. NEW_TASK is required because the activity is started from the application context,
    // not from an activity.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:1800-000-0000"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        app.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * The dealer answer handler built from the dealer screen's non-null callbacks (the handler only
 * ever passes a found list, and "" when there is none).
 */
fun MIDealerHandler(
    onDealers: (List<com.ixsator.rewards.data_model.MIDealerModel>) -> Unit,
    onEmpty: (String) -> Unit
) = app.rewards.callbacks.MIDealerHandler({ onDealers(it.orEmpty()) }, { onEmpty(it.orEmpty()) })
