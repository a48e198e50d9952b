/** Stand-in for CameraX's ProcessingImageReader (shrunk name p1_2), which no registry serves here: only the members this app's code calls. */
package app.callback

open class p1_2 {
    /** The reader's lock. */
    @JvmField
    val a = Any()

    /** The completer of the close future (set when closing is asked for). */
    @JvmField
    var k: k0.b_2.a_2? = null
}
