package com.ixsator.rewards.activity

import app.popup.AlertDialogFragment2

/**
 * The alert dialog for [msg] under [title], as the permission prompt asks for it. The dialog only
 * has its OK action, so with [isCancelActionRequired] false there is no cancel action to show;
 * the message is laid out as usual (not left-aligned).
 */
fun AlertDialogFragment2.Factory.newInstance(msg: String, title: String?, isCancelActionRequired: Boolean): AlertDialogFragment2 =
    newInstance(msg, title, leftAlignment = false)
