/*
 * A response payload with a nullable numeric error_cd and a nullable error_msg.
 */
package com.ixsator.rewards.data_model

data class SosResponse(val error_cd: Int?, val error_msg: String?)
