/** Stand-in for kotlinx.coroutines' internal Symbol (a named marker object, R8-merged under this name), which the library keeps internal: only the members this app's code calls. */
package androidx.appcompat.app

class t_2(@JvmField val kind: Int, @JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
