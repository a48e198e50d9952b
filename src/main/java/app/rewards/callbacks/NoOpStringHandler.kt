/*
 * Placeholder callback taking an Int and a String that discards both arguments.
 */
package app.rewards.callbacks

object NoOpStringHandler : (Int, String) -> Unit {
    override fun invoke(msg: Int, hdr:String) {

    }
}
