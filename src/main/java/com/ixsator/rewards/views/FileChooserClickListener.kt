/*
 * A callback interface through which the file chooser dialog hands its picker intents to its host,
 * which starts them.
 */
package com.ixsator.rewards.views

import android.content.Intent

/**
 * Host (activity or parent fragment) of [CustomFileChooserDialog]: gets the prepared picker intent
 * of the option tapped, "gallery" (any file) or "document" (images and PDFs), to start it.
 */
interface FileChooserClickListener {
    fun openGallery(intent: Intent)
    fun openDocument(intent: Intent)

    /** The chooser was closed without picking anything; nothing to do by default. */
    fun onCancelled() {}
}
