/*
 * Pairs a mutable transcript, empty by default, with a required float confidence.
 */
package com.ixsator.rewards.data_model

data class AudioFiles (
    var transcript: String = "",
    var confidence: Float
)
