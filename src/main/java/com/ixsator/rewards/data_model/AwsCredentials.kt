/*
 * Stage and production keys and bucket names; only the stage key pair may be null.
 */
package com.ixsator.rewards.data_model

data class AwsCredentials (
    val ACCESS_KEY_STAGE: String?,
    val SECRET_KEY_STAGE: String?,
    val AWS_BUCKET_NAME_STAGE: String,
    val ACCESS_KEY_PROD: String,
    val SECRET_KEY_PROD: String,
    val AWS_BUCKET_NAME_PROD: String
    )
