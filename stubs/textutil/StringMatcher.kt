package textutil

/** kotlin.text's string comparison under the name the app gives it. */
object StringMatcher {
    @JvmStatic
    fun matches(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
