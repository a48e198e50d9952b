/** Stand-in for a Firebase internal state predicate as the shrunk app names it, which no registry serves here: only the members this app's code calls. */
package status

interface StatusCheck {
    fun isSatisfied(flags: StatusFlags): Boolean
}
