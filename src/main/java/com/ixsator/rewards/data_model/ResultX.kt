/*
 * Pairs an operation result with a list of ResultY entries.
 */
package com.ixsator.rewards.data_model

data class ResultX(
    val OperationResult: com.ixsator.rewards.data_model.OperationResult,
    val result: List<ResultY>
)
