package text

/** Stand-in for kotlin.text's split as the shrunk app names it: only the members this app's code calls. */
object StringUtils2 {
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int): List<String> =
        text.split(*delimiters, ignoreCase = ignoreCase, limit = limit)
}
