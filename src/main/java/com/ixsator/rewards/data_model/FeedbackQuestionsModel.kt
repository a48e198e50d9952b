/*
 * Parcelable item pairing a COMPANY_ID with a nullable NAME and SHORT_NAME.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackQuestionsModel(
    val COMPANY_ID: Int,
    val NAME: String?,
    val SHORT_NAME: String?
):Parcelable
