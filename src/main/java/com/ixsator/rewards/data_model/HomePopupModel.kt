/*
 * Same single nullable CityName shape as the banner model, kept as a separate type.
 */
package com.ixsator.rewards.data_model

data class HomePopupModel (

        var CityName: String?
)
