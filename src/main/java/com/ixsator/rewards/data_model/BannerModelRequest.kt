/*
 * Holds one city name, which Kotlin requires to be non-null.
 */
package com.ixsator.rewards.data_model

data class BannerModelRequest(val CityName: String)
