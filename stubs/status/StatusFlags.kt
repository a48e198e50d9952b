/** Stand-in for a Firebase internal state as the shrunk app names it, which no registry serves here: only the members this app's code calls. */
package status

class StatusFlags(@JvmField val ready: Boolean, @JvmField val enabled: Boolean)
