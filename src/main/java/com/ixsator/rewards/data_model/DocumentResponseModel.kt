/*
 * Nests a DocumentResponse result beside its own top-level error_cd and error_msg.
 */
package com.ixsator.rewards.data_model

data class DocumentResponseModel(val error_cd:Int,
                                 val error_msg:String,
                                 val result:DocumentResponse
)
