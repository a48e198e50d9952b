/*
 * Response envelope whose Result holds the PopupResult payload, alongside task-state fields:
 * status, creation options, exception, and completed, canceled and faulted flags.
 */
package com.ixsator.rewards.data_model

data class DashBoardPopupResponseModel(
    val AsyncState: Any,
    val CreationOptions: Int,
    val Exception: Any,
    val Id: Int,
    val IsCanceled: Boolean,
    val IsCompleted: Boolean,
    val IsFaulted: Boolean,
    val Result: PopupResult,
    val Status: Int
)
