/*
 * Holds a single non-null String, i_lasc_scan_content, and nothing else.
 */
package com.ixsator.rewards.data_model

data class ScanRequest(
    val i_lasc_scan_content: String
)
