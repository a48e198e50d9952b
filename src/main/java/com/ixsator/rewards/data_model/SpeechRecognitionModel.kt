/*
 * Wraps a recognition reply as a mutable list of Alternatives results.
 */
package com.ixsator.rewards.data_model

import java.util.ArrayList

data class SpeechRecognitionModel(
    var results: ArrayList<Alternatives>
)
