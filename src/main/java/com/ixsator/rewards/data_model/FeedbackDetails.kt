package com.ixsator.rewards.data_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * All the information requires to capture feedback
 */
@Parcelize
data class FeedbackDetails(
    var id: Int? = null,
    var customerId: String? = null,
    var parkingIdNumber: String? = null,
    var rating: Int? = null,
    var feedbackText: String? = null
):Parcelable
