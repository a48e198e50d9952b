/*
 * Holds a nullable list of ServiceTypeData, so callers must handle null.
 */
package com.ixsator.rewards.data_model

data class ServiceTypeResult(
	val P_FRS_REFCUR: List<ServiceTypeData>?
)
