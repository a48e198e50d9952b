/*
 * Extensions that pair LocationTracker's requestingUpdates flag with starting or stopping fused
 * location updates, so the flag and the provider registration change together.
 */
package com.ixsator.rewards.activity

import app.listeners.LocationTracker

/** Resumes the tracker and asks the fused provider for updates again (screen resumed). */
fun LocationTracker.startLocationUpdates() {
    requestingUpdates = true
    requestLocationUpdates()
}

/** Pauses the tracker and removes its callback from the fused provider (screen paused). */
fun LocationTracker.stopLocationUpdates() {
    requestingUpdates = false
    fusedLocationClient.removeLocationUpdates(locationCallback)
}
