/*
 * Holds one non-null String, o_lasc_scan_result. ScanResponse uses DResult, not this type.
 */
package com.ixsator.rewards.data_model

data class ScarResult(
    val o_lasc_scan_result: String
)
