package text

/** Stand-in for kotlin.text's take as the shrunk app names it: only the members this app's code calls. */
object StringSlicing {
    @JvmStatic
    fun take(text: String, n: Int): String = text.take(n)
}
