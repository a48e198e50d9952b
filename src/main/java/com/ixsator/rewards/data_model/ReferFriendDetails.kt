/*
 * Holds three nullable strings: P_ERR_MSG, P_ENQ_NUM and P_ERR_CD.
 */
package com.ixsator.rewards.data_model

data class ReferFriendDetails (

        val P_ERR_MSG : String?,
        val P_ENQ_NUM : String?,
        val P_ERR_CD : String?
)
