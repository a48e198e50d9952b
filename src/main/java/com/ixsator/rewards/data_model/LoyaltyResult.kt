/*
 * Groups four BadgesDetails lists, and only badges may be null.
 */
package com.ixsator.rewards.data_model

data class LoyaltyResult(
    val Benefits: List<BadgesDetails>,
    val offers: List<BadgesDetails>,
    val privileges: List<BadgesDetails>,
    val badges: List<BadgesDetails>?
)
