/*
 * Holds one claim's stage, nullable error fields, and four key-value lists for intimation, survey,
 * settlement and Assessment.
 */
package com.ixsator.rewards.data_model

data class ClaimDetails(val error_cd:String?, val error_msg:String?, val stage:String, val intimation:List<KeyValueData>,val survey:List<KeyValueData>,val settlement:List<KeyValueData>,val Assessment:List<KeyValueData> )
