/*
 * Maps dealer lookup JSON with p_-prefixed keys onto shorter property names: error code and
 * message, parent, location, the sa_ mobile, code and name, and dealer number, name, city and
 * three address lines.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so the dealer name must arrive as P_dealer_name. p_dealer must
 * be numeric, since it is the only Int field.
 */
data class PrefDealer(
    @SerializedName("p_error_msg") val error_msg: String?,
    @SerializedName("p_error_cd") val error_cd: String?,
    @SerializedName("p_parent") val parent: String?,
    @SerializedName("p_loc") val loc: String?,
    @SerializedName("p_sa_mob") val sa_mob: String?,
    @SerializedName("p_sa_cd") val sa_cd: String?,
    @SerializedName("p_sa_name") val sa_name: String?,
    @SerializedName("p_dealer") val p_dealer: Int?,
    @SerializedName("P_dealer_name") val dealer_name: String?,
    @SerializedName("p_dealer_city_name") val dealer_city_name: String?,
    @SerializedName("p_dealer_city_cd") val dealer_city_code: String?,
    @SerializedName("p_dealer_address1") val p_dealer_address1: String?,
    @SerializedName("p_dealer_address2") val p_dealer_address2: String?,
    @SerializedName("p_dealer_address3") val p_dealer_address3: String?
)
