package app.listeners

/**
 * Key prefix of the files this app puts in the assist S3 bucket: the app's own "android/" folder,
 * the same folder app.storage.S3Downloader reads offline content from.
 */
object S3KeyPrefix {
    const val PREFIX = "android/"
}
