/** Stand-in for ExoPlayer's obfuscated Player and its listener as R8 left them in the app's merged lambdas, whose members no registry-served ExoPlayer names this way: only the members this app's code calls. */
package f8

interface h0_2 {
    /** Player.Listener: every callback defaults to doing nothing. */
    interface a_2 {
        /** The one-argument listener callback the merged lambda forwards to. */
        fun V(value: Any?) {}

        /** The other one-argument listener callback a merged lambda forwards to. */
        fun i(value: Any?) {}
    }
}
