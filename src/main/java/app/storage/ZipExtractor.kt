/*
 * Streams a zip file entry by entry into a target folder. It creates the folder and any missing
 * parent folders first, then writes each file by copying the current entry's bytes.
 */
package app.storage

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks a downloaded offline-content zip into its target folder (S3Downloader hands it the zip's
 * path and the folder one level above the zip's own folder).
 */
object ZipExtractor {

    /**
     * Writes every entry of the zip at [zipPath] under [targetDir], creating folders as needed; an
     * entry whose path would leave the target folder is skipped.
     */
    @JvmStatic
    fun unzip(zipPath: String, targetDir: String) {
        val target = File(targetDir)
        target.mkdirs()
        // The trailing separator keeps a sibling folder such as out2 from passing the prefix check
        // against a target named out.
        val root = target.canonicalPath + File.separator
        ZipInputStream(FileInputStream(zipPath)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(target, entry.name)
                // Canonical paths resolve ".." segments, so an entry named "../x" resolves outside
                // root and is skipped without being written.
                if (out.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
