/*
 * Holds four settings that default to LINEAR16 encoding, en-IN language, 16000 hertz and five
 * alternatives.
 */
package com.ixsator.rewards.data_model

data class Config(
    val encoding: String = "LINEAR16",
    val languageCode: String = "en-IN",
    val sample_rate_hertz: Int = 16000,
    val max_alternatives: Int = 5
)
