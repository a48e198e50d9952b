/*
 * Carries a process code, a cancellation reason, and the reference numbers as one string rather
 * than a list.
 */
package com.ixsator.rewards.data_model

data class MOSCancelRequest (
    val processDefinitionCode: String,
    val referenceNumberList: String,
    val cancellation_reason: String,
    )
