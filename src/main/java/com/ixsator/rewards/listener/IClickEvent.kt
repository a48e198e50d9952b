/*
 * A single-method callback for the action confirmed in a reward dialog.
 */
package com.ixsator.rewards.listener

/**
 * Confirmation callback of [com.ixsator.rewards.utils.showRewardDialog]: [confirm] runs when the
 * dialog's positive button is tapped.
 */
interface IClickEvent {
    fun confirm()
}
