/*
 * Holds image_name and svocId; it is a plain class, so equality is by reference, not content.
 */
package com.ixsator.rewards.data_model

class GetIxdeNexModel(

    val image_name: String,
    val svocId: String

)
