/*
 * Holds one city name that, unlike BannerModelRequest, may be null.
 */
package com.ixsator.rewards.data_model

data class BannerRequest(val CityName: String?)
