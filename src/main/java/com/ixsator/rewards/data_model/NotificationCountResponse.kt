/*
 * Holds mutable status, error flag, code and message fields around a CountData payload.
 */
package com.ixsator.rewards.data_model

data class NotificationCountResponse(
    var status:String,
    var error:Boolean,
    var data: CountData,
    var code:Int,
    var message:String
)
