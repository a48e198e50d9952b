/*
 * Chooses one popup dialog from the popups the dashboard view model loaded and shows it through
 * this fragment's child fragment manager.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.DialogFragment
import app.listeners.AppUtils
import app.popup.ExchangeOfferDialog
import app.popup.TextPopupFragment
import app.popup.VideoPopupFragment

/**
 * Shows the dashboard popup (app.dispatch2.MultiCallback calls it when the dashboard tour's last
 * step shows and no popup was shown in the last 7 days): the first popup the dashboard view model
 * loaded into popupList, as a video, image (offer) or text popup by the media it carries. Each of
 * those popups records the popup date when shown. Nothing shows while no popup is loaded.
 */
fun DashBoardFragment.showPrompt() {
    val popup = dashboardViewModel.popupList?.firstOrNull() ?: return
    // The checks run in order: a non-blank video wins over an image, and a popup with neither
    // falls back to text; blank strings count as missing.
    val dialog: DialogFragment = when {
        !popup.video_media.isNullOrBlank() -> VideoPopupFragment.create(popup)
        !popup.media.isNullOrBlank() -> ExchangeOfferDialog.newInstance(popup)
        else -> TextPopupFragment.create(popup)
    }
    // Shown through the child fragment manager under the tag "dialog", so the dialog is managed
    // with this fragment.
    AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
}
