/*
 * Groups a model name, model code and variant code as strings.
 */
package com.ixsator.rewards.data_model

data class ReferFriendModelData (

        val Model_Name : String,
        val Model_Code : String,
        val Variant_Code : String
)
