/*
 * Holds a nullable number string together with a mutable selected flag.
 */
package com.ixsator.rewards.data_model

data class AddCarMobile(
    var number:String?,
    var selected:Boolean
)
