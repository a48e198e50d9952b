package com.google.android.gms.cloudmessaging

import android.content.Intent

/** Stand-in for Play services cloud messaging's CloudMessage, which no registry serves here: only the members this app's code calls. */
class CloudMessage(
    /** The message's intent. */
    @JvmField val d: Intent,
)
