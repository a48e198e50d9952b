/*
 * Holds the details sent in a refer-a-friend request as one immutable value.
 */
package com.ixsator.rewards.data_model

/**
 * All 21 properties are non-null Strings, so every one must be given at construction; copy() can
 * change a few and keep the rest.
 */
data class ReferFriendRequest(
    val mul_dlr_cd:String,
    val for_cd:String,
    val buyer_type:String,
    val ref_type:String,
    val ref_no:String,
    val ref_name:String,
    val ref_phone_no:String,
    val mode:String,
    val source:String,
    val title:String,
    val fname:String,
    val mobile_no:String,
    val email:String,
    val model_cd:String,
    val variant_cd:String,
    val color_cd:String,
    val transaction_id:String,
    val stage:String,
    val action:String,
    val mid_name:String,
    val l_name:String
)
