/*
 * Gson-mapped dealer-locator result that holds nullable error fields, a list of dealers, and
 * single preferred and last-visited dealer entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class DealerLocatorResultModel(
    @SerializedName("PO_ERR_CD")
    val PO_ERR_CD: String?,
    @SerializedName("P_details_REFCUR")
    var P_details_REFCUR: List<DealerLocatorModel>,
    @SerializedName("prefered_dealer")
    val prefered_dealer: DealerLocatorModel,
    @SerializedName("last_visited_dealer")
    val last_visited_dealer: DealerLocatorModel,
    @SerializedName("PO_ERR_MSG")
    val PO_ERR_MSG: String?
)
