package com.ixsator.rewards.fragment.carParking

import app.rewards.callbacks.DealerParkingViewModel

/** The callback told which parking row is at the top of the list (the view model's selectedIndexCallback). */
val DealerParkingViewModel.indexCallback: ((Int) -> Unit)? get() = selectedIndexCallback
