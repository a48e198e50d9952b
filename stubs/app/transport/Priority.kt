package app.transport

/** Stand-in for Google datatransport's Priority, which no registry serves here: only the members this app's code calls. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
