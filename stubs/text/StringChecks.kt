package text

/** Stand-in for kotlin.text's blank check as the shrunk app names it: only the members this app's code calls. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
