/*
 * Models a response envelope: a status code and message around a body of access-key, bucket-name,
 * app-version and API-key strings, with the storage fields split into production and staging
 * pairs.
 */
package com.ixsator.rewards.data_model

data class AwsCredentialsResponse(
    val body: AwsCredentialsBody,
    val message: String,
    val status: Int
) {
    /**
     * Field names keep the payload's mixed casing, and a name-based deserializer depends on them
     * matching the keys, so renaming one changes what is read.
     */
    data class AwsCredentialsBody(
        val ACCESS_KEY_PROD: String,
        val ACCESS_KEY_STAGE: String,
        val AWS_BUCKET_NAME_PROD: String,
        val AWS_BUCKET_NAME_STAGE: String,
        val SECRET_KEY_PROD: String,
        val SECRET_KEY_STAGE: String,
        val android_version: String,
        val ios_version: String,
        val ios_google_key: String,
        val android_google_key: String,
        val googleSpeechKey: String,
        val android_azure_key: String,
        val XANE_ACCESS_KEY_PROD: String,
        val XANE_ACCESS_KEY_STAGE: String,
        val XANE_AWS_BUCKET_NAME_PROD: String,
        val XANE_AWS_BUCKET_NAME_STAGE: String,
        val XANE_SECRET_KEY_PROD: String,
        val XANE_SECRET_KEY_STAGE: String
    )
}
