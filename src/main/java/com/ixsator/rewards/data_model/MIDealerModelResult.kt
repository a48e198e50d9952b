/*
 * Wraps a nullable MIDealerModel list, so callers must handle null.
 */
package com.ixsator.rewards.data_model

data class MIDealerModelResult(
        val pMyCursor:List<MIDealerModel>?
)
