package clicklisteners

/** Stand-in for a library's click debouncer (name as the app gives it), which no registry serves here: only the members this app's code calls. */
class ClickDebouncer {
    @JvmField var enabled = true

    companion object {
        /** Re-enables clicks after the debounce delay. */
        @JvmStatic
        fun reset(debouncer: ClickDebouncer) {
            debouncer.enabled = true
        }
    }
}
