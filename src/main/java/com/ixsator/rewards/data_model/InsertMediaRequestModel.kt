/*
 * Holds a media upload request: vin and BTN are required, while parent, loc and dealer may be
 * null; media fields pair each slot with a remark.
 */
package com.ixsator.rewards.data_model

/**
 * The five image, five audio and one video slots default to empty strings, so callers set only the
 * slots they fill.
 */
data class InsertMediaRequestModel(
    val vin: String,
    val parent: String?,
    val loc: String?,
    val dealer: String?,
    val BTN: String,

    val image1:String="",
    val img1_remark:String="",
    val image2:String="",
    val img2_remark:String="",
    val image3:String="",
    val img3_remark:String="",
    val image4:String="",
    val img4_remark:String="",
    val image5:String="",
    val img5_remark:String="",

    val audio1:String="",
    val audio1_remark:String="",
    val audio2:String="",
    val audio2_remark:String="",
    val audio3:String="",
    val audio3_remark:String="",
    val audio4:String="",
    val audio4_remark:String="",
    val audio5:String="",
    val audio5_remark:String="",

    val video1: String="",
    val video1_remark: String=""

)
