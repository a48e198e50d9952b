/*
 * Groups the required vin, parent, dealer and loc strings of a preferred-dealer update request.
 */
package com.ixsator.rewards.data_model

data class UpdatePrefDealerRequestBody(val vin: String,
                                       val parent: String,
                                       val dealer: String,
                                       val loc: String)
