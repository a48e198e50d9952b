/*
 * Pairs a string error code and message with one MIDealerModelResult.
 */
package com.ixsator.rewards.data_model

data class MIDealerModelResponse(
        val error_cd:String,
        val error_msg:String,
        val result:MIDealerModelResult
)
