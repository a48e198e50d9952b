/*
 * A do-nothing string lambda, passed to loadCities as its second callback.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

internal val NoOpStringSink: (String) -> Unit = { }
