package com.ixsator.rewards.fragment.carParking

import app.rewards.callbacks.DealerParkingViewModel

/** The callback told which parking row is at the top of the list (the view model's selectedIndexCallback). */
val DealerParkingViewModel.indexCallback: ((Int) -> Unit)? get() = selectedIndexCallback

/** The message dialog for a message that may be missing (shown empty then). */
fun app.listeners.AppUtils.showMessageDialog(res: Int, context: android.content.Context, msg: String?, type: String): android.app.Dialog =
    showMessageDialog(res, context, msg ?: "", type)
