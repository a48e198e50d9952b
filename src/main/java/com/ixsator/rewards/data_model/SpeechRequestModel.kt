/*
 * Pairs request audio with a Config that defaults to a new instance.
 */
package com.ixsator.rewards.data_model

data class SpeechRequestModel(
    var audio: Audio,
    var config: Config = Config()
)
