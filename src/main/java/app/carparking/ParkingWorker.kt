package app.carparking

/**
 * Car-parking background worker; app.callback.DelayedCheckRunnable kind 1 runs against it (that
 * branch only casts to it).
 */
class ParkingWorker
