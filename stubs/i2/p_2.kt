/** Stand-in for an unidentified library class (shrunk name i2.p_2), which no registry serves here: only the members this app's code calls. */
package i2

open class p_2 {
    /** The one no-argument action the app's code runs. */
    open fun i() {
    }
}
