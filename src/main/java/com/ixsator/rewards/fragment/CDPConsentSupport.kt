/*
 * Extension members give the CDP consent screen readable names for its views and store the consent
 * flag. Both preference functions go through crmPreferences and cdpPreFlagKey, so a read and a
 * write always refer to the same stored boolean.
 */
package com.ixsator.rewards.fragment

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.CancelDialogBindingBase
import app.listeners.AppPreferences

/**
 * The CDP consent screen's names for the views of fragment_cdp_conset, which its binding holds
 * under the cancel dialog's field names (btnAccept in titleView, btnReject in messageView,
 * btnBackCDP in closeButton), and the stored consent flag.
 */
val CancelDialogBindingBase.btnAccept: AppCompatTextView get() = titleView

/**
 * Returns the bound messageView itself, not a copy, so listeners set through btnReject land on
 * that view.
 */
val CancelDialogBindingBase.btnReject: AppCompatTextView get() = messageView

val CancelDialogBindingBase.btnBackCDP: AppCompatImageButton get() = closeButton

/** The consent flag stored under [AppPreferences.cdpPreFlagKey]; false until a choice is saved. */
fun AppPreferences.getCdpPreflagValue(): Boolean = crmPreferences.getBoolean(cdpPreFlagKey, false)

/** Stores the consent choice under [AppPreferences.cdpPreFlagKey]. */
fun AppPreferences.putCdpPreFlagValue(flag: Boolean) {
    // The write goes through editPreferences on crmPreferences with cdpPreFlagKey, the same store
    // and key that getCdpPreflagValue reads.
    editPreferences(crmPreferences) { it.putBoolean(cdpPreFlagKey, flag) }
}
