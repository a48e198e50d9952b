/*
 * Fixed result keys shared by the document actions sheet and its listener; each value equals its
 * name.
 */
package com.ixsator.rewards.utils

/**
 * Fragment-result keys of the document actions sheet (DocumentBottomSheet): each action (rename,
 * share, delete) returns the document under its own key, and the listener tells them apart by it.
 */
object Constant {
    const val KEY_RENAME = "KEY_RENAME"
    const val KEY_SHARE = "KEY_SHARE"
    const val KEY_DELETE = "KEY_DELETE"
}
