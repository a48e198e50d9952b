package com.ixsator.rewards.fragment.cardetails

import app.listeners.AppPreferences
import app.rewards.callbacks.VehicleInfoViewModel

/** The stored preferences behind the vehicle info screens (the view model's repository). */
val VehicleInfoViewModel.appPreferences: AppPreferences get() = repository.value
