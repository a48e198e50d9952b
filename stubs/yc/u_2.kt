package yc

/** Stand-in for Firebase components' Qualified (a qualified component key, as the app's code names it), which no registry serves here: only the members this app's code calls. */
class u_2<T>(val qualifier: Class<*>, val type: Class<T>)
