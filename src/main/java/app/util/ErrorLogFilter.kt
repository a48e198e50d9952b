/*
 * Accepts names made of "error_log_", one or more digits and a json suffix, such as
 * "error_log_12.json". The directory is ignored.
 */
package app.util

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class ErrorLogFilter : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        val pattern: Pattern = Pattern.compile(String.format(
            "^%s[0-9]+.json$", "error_log_"))
        return pattern.matcher(name).matches()
    }
}
