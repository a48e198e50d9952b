/*
 * Holds one claim record in which every field may be null.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class MyClaimsModel(
    val INTIMATION_DATE:String?,
    val INSURANCE_COMPANY:String?,
    val INS_CO_CLAIMREFNO:String?,
    val CLAIM_STAGE:String?,
    val policy_no:String?,
    val SETTLEMENT_DATE:String?,
    ):Parcelable
