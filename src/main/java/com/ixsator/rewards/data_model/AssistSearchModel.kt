/*
 * Wraps a search string and exposes it read-only through getData.
 */
package com.ixsator.rewards.data_model

class AssistSearchModel(data: String) {
    private val data : String = data
    fun getData() : String{
        return data
    }
}
