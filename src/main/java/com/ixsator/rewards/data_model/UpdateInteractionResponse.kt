/*
 * Holds a reply carrying a code plus error and message strings.
 */
package com.ixsator.rewards.data_model

data class UpdateInteractionResponse(val code: String,
                                     val error: String,
                                     val message: String)
