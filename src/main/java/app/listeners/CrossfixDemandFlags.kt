package app.listeners

import app.rewards.callbacks.ServiceBookingViewModel

/**
 * The two states in which the selected-repairs screen's button reads "SUBMIT" (see
 * navigation.SelectedDemandRepairFragment.onViewCreated) and a tap returns the selection
 * (ClickHandler2 kind 15): the repairs were loaded, or loading failed.
 */
val ServiceBookingViewModel.hasResult: Boolean get() = isLoaded

/** See [hasResult]: loading the repairs failed. */
val ServiceBookingViewModel.shouldFinish: Boolean get() = isError
