package crashreports

import java.io.File

/** Stand-in for the Facebook SDK's InstrumentData (a stored crash report), which no registry serves here: only the members this app's code calls. */
class CrashReport(private val file: File) {
    private val text: String? = try { file.readText() } catch (e: Exception) { null }

    fun isValid(): Boolean = !text.isNullOrEmpty()

    override fun toString(): String = text ?: ""
}
