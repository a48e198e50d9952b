package com.ixsator.rewards.fragment.document_vault

import app.listeners.AdobeAnalytics

/** A screen state, sent as a page view. */
fun AdobeAnalytics.trackState(stateName: String) = trackPageView(stateName)
