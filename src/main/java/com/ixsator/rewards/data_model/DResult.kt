/*
 * Wrapper that holds a single ScarResult in a property named d.
 */
package com.ixsator.rewards.data_model

data class DResult(   val d: ScarResult   )
