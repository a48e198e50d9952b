/*
 * Exposes the dialog's onPositive callback under another name; both reads and writes go straight
 * through to it.
 */
package com.ixsator.rewards.activity

import app.popup.AlertDialogFragment

/** The dialog's positive-button callback ([AlertDialogFragment.onPositive]) under the dashboard's name. */
var AlertDialogFragment.onPositiveClick: (() -> Unit)?
    get() = onPositive
    set(value) {
        onPositive = value
    }
