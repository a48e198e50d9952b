/*
 * Holds one nullable CityName; without @SerializedName, Gson matches the key "CityName" exactly.
 */
package com.ixsator.rewards.data_model

data class HomeBannerModel (

        var CityName: String?

)
