/** Stand-in for the Adobe rules engine's DelimiterPair (a template's opening and closing tag delimiters), which no registry serves here: only the members this app's code calls. */
package core

class MaintenanceBinding(@JvmField val open: String, @JvmField val close: String)
